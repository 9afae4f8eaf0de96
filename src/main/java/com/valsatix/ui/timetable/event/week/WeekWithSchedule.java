/*
 * Extends WeekBase with a DayLessons value, one day-of-week number and its lessons, stored as
 * given alongside the shared week fields.
 */
package com.valsatix.ui.timetable.event.week;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import com.valsatix.ui.timetable.event.lesson.DayLessons;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;

public final class WeekWithSchedule extends WeekBase {

    public final DayLessons schedule;

    public WeekWithSchedule(List<ScheduleEvent> scheduleEvents, List<WeekEvent> weekEvents, DayLessons schedule, ZonedDateTime updatedAt) {
        super(scheduleEvents, weekEvents, updatedAt);
        this.schedule = schedule;
    }

}
