package com.valsatix.ui.timetable.event.types;

import org.threeten.bp.h;

/**
 * Week-level counterpart of DayEvent; WeekBase keeps these in a separate list.
 */
public final class WeekEvent extends ScheduleEvent {

    public WeekEvent(h start, h end) {
        super(start, end);
    }
}
