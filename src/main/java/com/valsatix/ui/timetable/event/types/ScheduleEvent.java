/*
 * Abstract common parent of the schedule event types; it only passes start and end on to
 * TimedEvent.
 */
package com.valsatix.ui.timetable.event.types;

import com.valsatix.ui.timetable.event.TimedEvent;

import org.threeten.bp.LocalTime;

public abstract class ScheduleEvent extends TimedEvent {

    public ScheduleEvent(LocalTime start, LocalTime end) {
        super(start, end);
    }

}
