package com.valsatix.ui.timetable.view.layout;

import java.util.List;

/**
 * Represents a group of columns of the same width.
 */
public final class ColumnGroup {

    /** The index of the first column in this group. */
    public final int columnIndex;

    /** The columns making up the group. */
    public final List<DayColumn> items;

    /** The number of columns the group spans */
    public final int span;

    /**
     * The item list is kept as passed, not copied, and span counts the columns starting at
     * columnIndex.
     */
    public ColumnGroup(int columnIndex, List<DayColumn> items, int span) {
        this.columnIndex = columnIndex;
        this.items = items;
        this.span = span;
    }

}
