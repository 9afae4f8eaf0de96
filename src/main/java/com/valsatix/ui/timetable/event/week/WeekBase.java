/*
 * Base for week results holding schedule events, week-level events and an update timestamp, each
 * stored as the given reference with no copy and no null check.
 */
package com.valsatix.ui.timetable.event.week;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;

public abstract class WeekBase {

    public final List<ScheduleEvent> events;
    public final List<WeekEvent> weekEvents;
    public final ZonedDateTime updatedAt;

    public WeekBase(List<ScheduleEvent> scheduleEvents, List<WeekEvent> weekEvents, ZonedDateTime updatedAt) {
        this.events = scheduleEvents;
        this.weekEvents = weekEvents;
        this.updatedAt = updatedAt;
    }
}
