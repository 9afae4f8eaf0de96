package com.valsatix.ui.timetable.view.layout;

/**
 * Represents a group containing elements only from a single day within a nested day-based layout.
 */
public final class DayGroup {

    /** The index of the day represented by this group */
    public final int dayIndex;

    /** The starting slot index for the elements within this group. */
    public final int startSlot;

    /** The row containing the lesson. */
    public final LessonRow row;

    /**
     * Ties one lesson row to a day and the slot it starts at. All three are fixed once built.
     */
    public DayGroup(int dayIndex, int startSlot, LessonRow row) {
        this.dayIndex = dayIndex;
        this.startSlot = startSlot;
        this.row = row;
    }

}
