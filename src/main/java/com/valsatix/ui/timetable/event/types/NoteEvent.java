package com.valsatix.ui.timetable.event.types;

import org.threeten.bp.h;

/**
 * A schedule event that carries a text label in addition to its start and end.
 */
public final class NoteEvent extends ScheduleEvent {

    public final String label;

    public NoteEvent(String label, h start, h end) {
        super(start, end);
        this.label = label;
    }
}
