/*
 * A subject's short name and date; the full name is private.
 */
package com.valsatix.data.api.model.response.timetable.slot.period;

import org.threeten.bp.LocalDate;

public final class SubjectInfo {

	private String name;

	public String shortName;

	public LocalDate date;

}
