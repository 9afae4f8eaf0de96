/*
 * One week: its days, the from and to dates, a current flag and a week index.
 */
package com.valsatix.data.api.model.response.schedule;

import java.util.List;

import org.threeten.bp.LocalDate;

public final class CalendarWeek {

	public List<CalendarDay> days;

	public LocalDate from;
	public LocalDate to;

	public boolean current;
	public int weekIndex;
}
