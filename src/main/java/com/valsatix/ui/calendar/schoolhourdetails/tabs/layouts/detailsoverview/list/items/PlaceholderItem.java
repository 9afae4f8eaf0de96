/*
 * Empty filler row of view type 9, shown with the dummy absent-person layout.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public final class PlaceholderItem extends ListItem {

    /**
     * Any two placeholders are equal and count as the same row, so diffing never reports a change
     * between them.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof PlaceholderItem;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final int getType() {
        return 9;
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        return hasSameType(item);
    }

    @Override
    public final Object clone() {
        return new PlaceholderItem();
    }
}
