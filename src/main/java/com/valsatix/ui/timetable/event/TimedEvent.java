package com.valsatix.ui.timetable.event;

import org.threeten.bp.LocalTime;

public abstract class TimedEvent implements Comparable {
    protected LocalTime start;
    protected LocalTime end;

    /**
     * Orders events by start.toSecondOfDay() ascending and ignores end, so events that start together compare
     * as equal. A non-TimedEvent argument throws ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        TimedEvent other = (TimedEvent) another;
        return start.toSecondOfDay() - other.start.toSecondOfDay();
    }

    public TimedEvent(LocalTime start, LocalTime end) {
        this.start = start;
        this.end = end;
    }

    public final LocalTime getStart() {
        return start;
    }

    public final LocalTime getEnd() {
        return end;
    }
}
