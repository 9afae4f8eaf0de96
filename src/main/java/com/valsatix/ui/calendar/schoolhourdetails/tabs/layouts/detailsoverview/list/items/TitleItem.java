/*
 * Expandable title row of view type 1. Equality comes from StringItem and compares only type and
 * text, so expanded plays no part.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public final class TitleItem extends StringItem {

    public boolean expanded;

    public TitleItem(String title, boolean expanded) {
        super(title);

        this.expanded = expanded;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final Object clone() {
        return new TitleItem(text, expanded);
    }
}
