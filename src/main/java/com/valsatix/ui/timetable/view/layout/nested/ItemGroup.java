package com.valsatix.ui.timetable.view.layout.nested;

import java.util.List;

/**
 * A group of items for the same day in a nested layout.
 */
public final class ItemGroup {

    /** The index of the day this group represents. */
    public final int dayIndex;
    /** The positioned items. */
    public final List<PositionedItem> items;

    /**
     * The item list is stored as passed, neither copied nor sorted.
     */
    public ItemGroup(int dayIndex, List<PositionedItem> items) {
        this.dayIndex = dayIndex;
        this.items = items;
    }

}
