/*
 * Divider row of view type 11; any two dividers count as the same row.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public final class DividerItem extends ListItem {
    @Override
    public final int getType() {
        return 11;
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        return hasSameType(item);
    }
}
