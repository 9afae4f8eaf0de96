/*
 * Pairs a day-of-week number with its LessonInfo list; the list is stored as given, so it may be
 * null.
 */
package com.valsatix.ui.timetable.event.lesson;

import java.util.List;

public final class DayLessons {

    public final int dayOfWeek;
    public final List<LessonInfo> lessons;

    public DayLessons(int dayOfWeek, List<LessonInfo> lessons) {
        this.dayOfWeek = dayOfWeek;
        this.lessons = lessons;
    }
}
