/*
 * A changed lesson or event on a given date, with numeric event type, a TimeRange of clock times,
 * id, name and Location.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.change;

import com.valsatix.data.api.model.response.timetable.slot.lesson.change.location.Location;
import com.valsatix.data.api.model.response.timetable.slot.period.TimeRange;
import org.threeten.bp.LocalDate;

public final class LessonChange {

	public long eventType;

	public LocalDate date;

	public TimeRange time;

	public long id;

	public String name;

	public Location location;
}
