/*
 * A named period with an id and a TimeRange of clock times.
 */
package com.valsatix.data.api.model.response.timetable.slot.period;

public final class PeriodEntry {

	public long id;

	public String name;

	public TimeRange time;
}
