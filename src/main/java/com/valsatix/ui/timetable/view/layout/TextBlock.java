package com.valsatix.ui.timetable.view.layout;

import android.text.StaticLayout;

/**
 * Represents a generic block containing a single text layout.
 */
public final class TextBlock {

    /** The X coordinate. */
    public final int x;
    /** The Y coordinate. */
    public final int y;

    /** The layout. */
    public final StaticLayout layout;

    /** The width the block was laid out at. */
    public final int width;

    /**
     * All four values are fixed once built, and width records what the layout was laid out at.
     */
    public TextBlock(int x, int y, StaticLayout layout, int width) {
        this.x = x;
        this.y = y;
        this.layout = layout;
        this.width = width;
    }

}
