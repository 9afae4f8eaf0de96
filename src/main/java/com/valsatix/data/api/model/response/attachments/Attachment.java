/*
 * Holds an attachment's numeric id and a private file URL string.
 */
package com.valsatix.data.api.model.response.attachments;

public final class Attachment {

	public long id;

	private String fileUrl;
}
