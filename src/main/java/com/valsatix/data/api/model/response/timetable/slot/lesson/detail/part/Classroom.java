/*
 * Holds a classroom name for LessonDetail.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part;

public final class Classroom {

	public String name;
}
