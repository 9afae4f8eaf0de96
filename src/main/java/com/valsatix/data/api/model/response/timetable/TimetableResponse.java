/*
 * Timetable data in five lists: period entries, per-day subject info, all-day events, lesson
 * changes and lesson details. Field names differ from element types, as events holds LessonChange
 * while allDayEvents holds Event.
 */
package com.valsatix.data.api.model.response.timetable;

import com.valsatix.data.api.model.response.timetable.slot.lesson.change.LessonChange;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.LessonDetail;
import com.valsatix.data.api.model.response.timetable.slot.lesson.event.Event;
import com.valsatix.data.api.model.response.timetable.slot.period.PeriodEntry;
import com.valsatix.data.api.model.response.timetable.slot.period.SubjectInfo;

import java.util.List;

public final class TimetableResponse {
	
	public List<PeriodEntry> timeTable;
	public List<SubjectInfo> dayTable;
	public List<Event> allDayEvents;
	public List<LessonChange> events;
	public List<LessonDetail> schoolHourEvents;
}
