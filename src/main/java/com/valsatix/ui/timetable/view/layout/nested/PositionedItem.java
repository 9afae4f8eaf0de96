package com.valsatix.ui.timetable.view.layout.nested;

/**
 * Represents an item in a spanned nested layout.
 */
public abstract class PositionedItem implements Comparable<PositionedItem> {

    /** The start slot of the item. */
    public final int startSlot;

    /** The span of the item. */
    public final int span;

    /** The level of the item. */
    public final int level;

    /**
     * Orders by start slot only, so items with equal starts compare as equal whatever their span
     * or level.
     */
    @Override
    public int compareTo(PositionedItem other) {
        return startSlot - other.startSlot;
    }

    public PositionedItem(int startSlot, int span, int level) {
        this.startSlot = startSlot;
        this.span = span;
        this.level = level;
    }

}
