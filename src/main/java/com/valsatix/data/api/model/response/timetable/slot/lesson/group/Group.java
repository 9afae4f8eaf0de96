/*
 * A group's id, name and colour string.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.group;

public final class Group {

	public long id;

	public String name;

	public String color;
}
