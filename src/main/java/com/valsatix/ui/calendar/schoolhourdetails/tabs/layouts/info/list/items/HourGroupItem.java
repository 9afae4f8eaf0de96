/*
 * Immutable row model for one group label and its position flags.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items;

/**
 * Section row naming one group of the hour, as "group (department)"; view type 1. isFirst and
 * isLast mark the ends of the groups block for the row's background.
 */
public final class HourGroupItem extends HourListItem {

    public final String text;
    public final boolean isLast;
    public final boolean isFirst;

    /**
     * Takes isLast before isFirst, the reverse of reading order, so swapped arguments compile
     * silently; both can be true for a block of a single group.
     */
    public HourGroupItem(String text, boolean isLast, boolean isFirst) {
        this.text = text;
        this.isLast = isLast;
        this.isFirst = isFirst;
    }

    @Override
    public final int getViewType() {
        return 1;
    }
}
