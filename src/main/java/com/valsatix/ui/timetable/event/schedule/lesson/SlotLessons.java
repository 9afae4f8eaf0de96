/*
 * Numbered slot holding GroupLesson entries; a null list becomes an empty immutable list, so
 * lessons is never null.
 */
package com.valsatix.ui.timetable.event.schedule.lesson;

import java.util.Collections;
import java.util.List;

public final class SlotLessons {

    public final int number;
    public final List<GroupLesson> lessons;

    public SlotLessons(int number, List<GroupLesson> lessons) {
        this.number = number;
        this.lessons = lessons == null ? Collections.<GroupLesson>emptyList() : lessons;
    }
}
