package com.valsatix.ui.timetable.view.layout;

import java.util.List;

/**
 * Represents a row representing a lesson hour.
 */
public final class LessonRow {

    /** The index of the lesson hour represented by this row. */
    public final int index;

    /** The cells in this row. */
    public final List<LessonCell> cells;

    /**
     * The cell list is kept as passed, and nothing else in the row can change.
     */
    public LessonRow(int index, List<LessonCell> cells) {
        this.index = index;
        this.cells = cells;
    }

}
