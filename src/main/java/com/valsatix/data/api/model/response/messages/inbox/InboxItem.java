/*
 * One inbox entry: id, participants, subject, seen and attachment flags, zoned date and a reply-to
 * Sender; the sender field is private.
 */
package com.valsatix.data.api.model.response.messages.inbox;

import org.threeten.bp.ZonedDateTime;

public final class InboxItem {

	public long id;

	private Sender sender;

	public Sender[] participants;

	public String subject;

	public boolean seen;

	public ZonedDateTime date;

	public boolean hasAttachments;

	public Sender replyTo;
}
