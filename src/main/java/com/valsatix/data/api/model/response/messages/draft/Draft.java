/*
 * Message draft holding recipient ids, body text and subject.
 */
package com.valsatix.data.api.model.response.messages.draft;

public final class Draft {

	public long[] recipientIds;

	public String message;

	public String subject;
}
