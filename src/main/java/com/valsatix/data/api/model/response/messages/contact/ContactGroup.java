/*
 * A category string, its display name and the Contact array within it.
 */
package com.valsatix.data.api.model.response.messages.contact;

public final class ContactGroup {

	public String category;

	public String categoryName;

	public Contact[] contacts;
}
