/*
 * Wraps an InboxItem array that getItems returns as is.
 */
package com.valsatix.data.api.model.response.messages.inbox;

public final class InboxList {

	private InboxItem[] items;

	public final InboxItem[] getItems() {
		return this.items;
	}
}
