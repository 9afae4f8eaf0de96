/*
 * Extends WeekBase with a single LessonInfo value, passed through the constructor together with
 * the shared schedule events, week events and update timestamp.
 */
package com.valsatix.ui.timetable.event.week;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import com.valsatix.ui.timetable.event.lesson.LessonInfo;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;

/**
 * Week data with lesson info
 */
public final class WeekWithLessons extends WeekBase {

    public final LessonInfo lessons;

    public WeekWithLessons(List<ScheduleEvent> scheduleEvents, List<WeekEvent> weekEvents, LessonInfo lesson, ZonedDateTime updatedAt) {
        super(scheduleEvents, weekEvents, updatedAt);
        this.lessons = lesson;
    }

}
