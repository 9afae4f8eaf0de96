package com.valsatix.ui.timetable.view.layout;

import android.text.BoringLayout;

import java.util.List;

/**
 * The contents of a single timetable column (for one day).
 */
public final class DayColumn {

    /** The index of the day represented by this column. */
    public int dayIndex;
    /** Whether this column should be highlighted. */
    public boolean highlighted;

    /** The layout of the title text. */
    public final BoringLayout titleLayout;

    /** Whether this column is expanded. */
    public boolean expanded;

    /** The groups in this column. */
    public List<DayGroup> groups;

    /** The lesson blocks. */
    public List<TextBlock> lessonBlocks;

    /** The footer blocks. */
    public List<TextBlock> footerBlocks;

    /**
     * Only the title layout is fixed at construction. The day, flags and block lists stay unset,
     * with the lists null, until assigned.
     */
    public DayColumn(BoringLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

}
