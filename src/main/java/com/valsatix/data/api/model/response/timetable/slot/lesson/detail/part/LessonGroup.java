/*
 * A lesson group's id, name and whether it is selected.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part;

public final class LessonGroup {

	public long id;
	public String name;

	public boolean selected;
}
