package com.valsatix.ui.timetable.event;

import org.threeten.bp.h;

public abstract class TimedEvent implements Comparable {
    protected h start;
    protected h end;

    /**
     * Orders events by start.b() ascending and ignores end, so events that start together compare
     * as equal. A non-TimedEvent argument throws ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        TimedEvent other = (TimedEvent) another;
        return start.b() - other.start.b();
    }

    public TimedEvent(h start, h end) {
        this.start = start;
        this.end = end;
    }

    public final h getStart() {
        return start;
    }

    public final h getEnd() {
        return end;
    }
}
