package com.valsatix.data.api.model.response.timetable.slot.period;

import org.threeten.bp.h;

public final class TimeRange {
	/**
	 * Nothing here enforces that from precedes to; either one may be null.
	 */
	public h from;
	public h to;
}
