/*
 * Holds just a location name, used by LessonChange and Event.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.change.location;

public final class Location {

	public String name;
}
