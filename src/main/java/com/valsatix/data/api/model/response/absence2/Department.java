/*
 * Ties a department's id and name to its lesson groups and to one lecturer recorded as holder.
 */
package com.valsatix.data.api.model.response.absence2;

import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.LessonGroup;

import java.util.List;

public final class Department {

	public long id;
	public String name;
	public List<LessonGroup> groups;
	public Lecturer holder;
}
