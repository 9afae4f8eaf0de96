/*
 * One day of absence with its excuse, per-status counts, attachments and the hours missed.
 */
package com.valsatix.data.api.model.response.absence;

import java.util.List;

import org.threeten.bp.LocalDate;

public final class AbsenceRecord {
	
	/**
	 * Named values for the state field, which is a plain string and not checked against them.
	 */
	public static final String STATE_WRITTEN = "written",
							   STATE_MANAGED = "managed",
							   STATE_UNMANAGED = "unmanaged",
							   STATE_PLANNED = "planned";
	
	public LocalDate date;
	public String state;
	public LocalDate excuseWrittenDate;
	public String excuseDescription;
	public int excusedCount;
	public int notExcusedCount;
	public int missingCount;
	public long id;
	public List<AbsenceAttachment> attachments;
	public List<AbsenceHour> hours;
	public boolean seen;
}
