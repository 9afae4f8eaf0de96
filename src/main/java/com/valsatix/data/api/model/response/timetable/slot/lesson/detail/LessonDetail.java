/*
 * Full detail of one timetable lesson: event id, completion flag, colour string, LessonTime,
 * subject, teacher and department lists, a special-type string, groups and classroom.
 */
package com.valsatix.data.api.model.response.timetable.slot.lesson.detail;

import com.valsatix.data.api.model.response.lesson.Teacher;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.Classroom;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.Department;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.LessonGroup;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.LessonTime;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.Subject;

import java.util.List;

public final class LessonDetail {

	/**
	 * Known values for hourSpecialType; that field is a plain string, so nothing here rules out
	 * other values.
	 */
	public static final String SPECIAL_TYPE_ASSIGNMENT = "assignment";
	public static final String SPECIAL_TYPE_EXAM = "exam";
	public static final String SPECIAL_TYPE_CANCELLED = "cancelled";
	public static final String SPECIAL_TYPE_SUBSTITUTION = "substitution";

	public long eventId;
	public boolean completed;

	public String color;

	/**
	 * LessonTime carries a date plus from and to ids, not clock times.
	 */
	public LessonTime time;

	public Subject subject;

	public List<Teacher> teachers;

	public List<Department> departments;

	public String hourSpecialType;

	/**
	 * Private, so callers outside this class cannot reach the groups.
	 */
	private List<LessonGroup> groups;

	public Classroom classroom;
}
