/*
 * One contact's id and name; the email field is private.
 */
package com.valsatix.data.api.model.response.messages.contact;

public final class Contact {

	public long id;

	public String name;

	private String email;
}
