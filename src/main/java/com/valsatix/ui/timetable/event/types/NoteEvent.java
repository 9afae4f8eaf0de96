/*
 * ScheduleEvent that also carries a text label besides its start and end times.
 */
package com.valsatix.ui.timetable.event.types;

import org.threeten.bp.LocalTime;

public final class NoteEvent extends ScheduleEvent {

    public final String label;

    public NoteEvent(String label, LocalTime start, LocalTime end) {
        super(start, end);
        this.label = label;
    }
}
