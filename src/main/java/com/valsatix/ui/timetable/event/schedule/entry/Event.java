/*
 * Holds one floating event's name and placement flags on top of the time range kept by TimedEvent.
 * Only start and end can change after construction, through the two setters, which write
 * TimedEvent's fields directly.
 */
package com.valsatix.ui.timetable.event.schedule.entry;

import com.valsatix.ui.timetable.event.TimedEvent;

import org.threeten.bp.LocalTime;

/**
 * A floating event of one day: it runs outside the lesson slots. A footer event (the main ones)
 * spans the whole column; the others are drawn as side blocks. An event that goes on from the day
 * before is start-open, one that goes on into the next day is end-open; TimetableManager may
 * stretch those ends with setStart and setEnd.
 */
public final class Event extends TimedEvent {

    public final long id;
    public final String name;
    public final String shortName;
    public final boolean footer;
    public final boolean startOpen;
    public final boolean endOpen;

    public Event(LocalTime start, LocalTime end, long id, String name, String shortName,
                 boolean footer, boolean startOpen, boolean endOpen) {
        super(start, end);
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.footer = footer;
        this.startOpen = startOpen;
        this.endOpen = endOpen;
    }

    /**
     * The new start is stored as given, with no comparison against end.
     */
    public void setStart(LocalTime start) {
        this.start = start;
    }

    /**
     * The new end is stored as given, with no comparison against start.
     */
    public void setEnd(LocalTime end) {
        this.end = end;
    }
}
