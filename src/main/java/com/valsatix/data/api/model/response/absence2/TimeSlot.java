/*
 * A named slot that adds a time range to the inherited id and name.
 */
package com.valsatix.data.api.model.response.absence2;

import com.valsatix.data.api.model.response.timetable.slot.period.TimeRange;

public final class TimeSlot extends NamedEntity {

	public TimeRange time;
}
