/*
 * Time slot linking a start and end time to its SlotLessons group; ordering comes from TimedEvent
 * and uses start time only.
 */
package com.valsatix.ui.timetable.event.schedule.lesson;

import com.valsatix.ui.timetable.event.TimedEvent;

import org.threeten.bp.LocalTime;

public final class LessonEvent extends TimedEvent {

    public final SlotLessons group;

    public LessonEvent(LocalTime start, LocalTime end, SlotLessons lessons) {
        super(start, end);
        this.group = lessons;
    }
}
