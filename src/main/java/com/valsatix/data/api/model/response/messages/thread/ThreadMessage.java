/*
 * One message in a thread: sender, zoned date, text, an AttachmentFile array and an initial flag,
 * with syncId and seen kept private.
 */
package com.valsatix.data.api.model.response.messages.thread;

import com.valsatix.data.api.model.response.attachments.AttachmentFile;
import org.threeten.bp.ZonedDateTime;

public final class ThreadMessage {

	public long id;

	public Person sender;

	public ZonedDateTime date;

	private String syncId;

	public String message;

	public AttachmentFile[] attachments;

	public boolean initial;

	private boolean seen;
}
