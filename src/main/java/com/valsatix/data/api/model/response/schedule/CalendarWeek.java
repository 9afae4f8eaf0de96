package com.valsatix.data.api.model.response.schedule;

import java.util.List;

import org.threeten.bp.f;

public final class CalendarWeek {

	/**
	 * Can be sorted by date, since CalendarDay implements Comparable.
	 */
	public List<CalendarDay> days;

	public f from;
	public f to;

	public boolean current;
	public int weekIndex;
}
