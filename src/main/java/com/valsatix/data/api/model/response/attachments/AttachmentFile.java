/*
 * Plain data holder for one attached file: its MIME type, name and file string.
 */
package com.valsatix.data.api.model.response.attachments;

public final class AttachmentFile {

	public String mimetype;

	public String name;

	public String file;
}
