/*
 * A dated event with numeric type, id and name; unlike LessonChange it has no time range, and its
 * Location is private.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.event;

import com.valsatix.data.api.model.response.timetable.slot.lesson.change.location.Location;
import org.threeten.bp.LocalDate;

public final class Event {

	public long eventType;
	public LocalDate date;
	public long id;
	public String name;

	private Location location;
}
