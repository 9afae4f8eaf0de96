package com.valsatix.ui.timetable.view.layout;

import android.text.StaticLayout;

/**
 * Represents a single lesson cell in a view.
 */
public final class LessonCell {

    /** The X coordinate. */
    public final int x;
    /** The Y coordinate. */
    public final int y;
    /** The columns the cell spans. */
    public final int width;

    /** The layout. */
    public final StaticLayout layout;
    /** The maximum number of lines the cell can contain. */
    public final int maxLines;

    /** Whether the cell is highlighted. */
    public final boolean highlighted;

    /** The text the cell contains. */
    public final String text;

    /**
     * Every field is final, so changing a cell's text or highlight means building a new cell. The
     * text is kept next to its layout, with maxLines stored apart from it.
     */
    public LessonCell(
            int x, int y, int width, StaticLayout layout, int maxLines, boolean highlighted,
            String text) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.layout = layout;
        this.maxLines = maxLines;
        this.highlighted = highlighted;
        this.text = text;
    }

}
