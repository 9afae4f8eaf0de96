/*
 * Id and name of a message participant in the inbox.
 */
package com.valsatix.data.api.model.response.messages.inbox;

public final class Sender {

	public long id;

	public String name;
}
