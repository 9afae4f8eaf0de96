/*
 * Clock times from and to without a date; their order is not checked.
 */
package com.valsatix.data.api.model.response.timetable.slot.period;

import org.threeten.bp.LocalTime;

public final class TimeRange {
	public LocalTime from;
	public LocalTime to;
}
