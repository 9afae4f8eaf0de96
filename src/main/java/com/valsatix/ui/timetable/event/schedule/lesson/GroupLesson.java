/*
 * An immutable value holding what one lesson cell shows, with the name, room and teacher each in a
 * full and a short form. Every field is final and set once by the constructor, which stores its
 * arguments as given, without checks or defaults.
 */
package com.valsatix.ui.timetable.event.schedule.lesson;

/**
 * One lesson of a slot. maxLines is the column the lesson takes within its slot; highlighted marks
 * an exam, and text is the short label of a cancelled, substituted or assigned lesson (or null).
 */
public final class GroupLesson {

    public final long id;
    public final String name;
    public final String shortName;
    public final String room;
    public final String shortRoom;
    public final String teacher;
    public final String shortTeacher;
    public final int maxLines;
    public final boolean highlighted;
    public final String text;

    public GroupLesson(long id, String name, String shortName, String room, String shortRoom,
                       String teacher, String shortTeacher, int maxLines, boolean highlighted,
                       String text) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.room = room;
        this.shortRoom = shortRoom;
        this.teacher = teacher;
        this.shortTeacher = shortTeacher;
        this.maxLines = maxLines;
        this.highlighted = highlighted;
        this.text = text;
    }
}
