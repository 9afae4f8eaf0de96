package com.valsatix.ui.timetable.event.types;

import org.threeten.bp.h;

/**
 * Day-level schedule event; it adds nothing beyond the start and end kept by TimedEvent.
 */
public final class DayEvent extends ScheduleEvent {

    public DayEvent(h start, h end) {
        super(start, end);
    }

}
