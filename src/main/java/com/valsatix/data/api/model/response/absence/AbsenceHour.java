/*
 * One absent hour with its time span, class names and a state string; the three constants are its
 * named state values.
 */
package com.valsatix.data.api.model.response.absence;

import org.threeten.bp.LocalTime;

public final class AbsenceHour {
	
	public static final String STATE_EXCUSED = "excused",
							   STATE_UNEXCUSED = "unexcused",
							   STATE_UNMANAGED = "unmanaged";
	
	public String value;
	public String classShortName;
	public String state;
	public LocalTime from;
	public LocalTime to;
	public String className;
}
