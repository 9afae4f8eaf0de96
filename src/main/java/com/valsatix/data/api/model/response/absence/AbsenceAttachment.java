/*
 * Describes one file attached to an absence; only name is public.
 */
package com.valsatix.data.api.model.response.absence;

public final class AbsenceAttachment {
	
	public String name;
	private long id;
	private String mimetype;
	private String file;
}
