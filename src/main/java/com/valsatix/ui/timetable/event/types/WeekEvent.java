/*
 * ScheduleEvent carrying only start and end times, with no added fields.
 */
package com.valsatix.ui.timetable.event.types;

import org.threeten.bp.LocalTime;

public final class WeekEvent extends ScheduleEvent {

    public WeekEvent(LocalTime start, LocalTime end) {
        super(start, end);
    }
}
