/*
 * Lesson data for one date: title, code, time slots, teachers and a cancelled flag. A null
 * teachers list becomes an empty immutable list, while slots is stored as given and may be null.
 * title is private and has no accessor in this class.
 */
package com.valsatix.ui.timetable.event.lesson;

import com.valsatix.ui.timetable.event.schedule.entry.Event;
import com.valsatix.ui.timetable.event.schedule.lesson.LessonEvent;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

public final class LessonInfo {

    private final String title;
    public final String code;
    public final List<Event> teachers;
    public final List<LessonEvent> slots;
    public final LocalDate date;
    public final boolean cancelled;

    public LessonInfo(String title, String code, List<LessonEvent> slots, List<Event> teachers, LocalDate date, boolean cancelled) {
        this.title = title;
        this.code = code;
        this.date = date;
        this.cancelled = cancelled;
        this.slots = slots;
        this.teachers = teachers == null ? Collections.<Event>emptyList() : teachers;
    }
}
