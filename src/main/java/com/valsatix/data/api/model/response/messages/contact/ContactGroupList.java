/*
 * Wraps a ContactGroup array; getItems hands back that same array.
 */
package com.valsatix.data.api.model.response.messages.contact;

public final class ContactGroupList {

	private ContactGroup[] items;

	public final ContactGroup[] getItems() {
		return this.items;
	}
}
