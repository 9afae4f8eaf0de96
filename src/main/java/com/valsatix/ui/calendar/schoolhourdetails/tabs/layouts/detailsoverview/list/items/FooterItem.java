/*
 * Footer row of the overview list; it carries no data, so its type alone tells it apart from other
 * rows.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

/**
 * Last row of the overview list, of type 8. Any two footers count as the same item, because only
 * the type is compared.
 */
public final class FooterItem extends ListItem {
    @Override
    public final int getType() {
        return 8;
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        return hasSameType(item);
    }
}
