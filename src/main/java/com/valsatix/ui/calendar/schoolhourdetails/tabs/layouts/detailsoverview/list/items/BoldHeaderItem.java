/*
 * Bold header text row of view type 5, which the adapter inflates as a TextView.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public final class BoldHeaderItem extends StringItem {

    public BoldHeaderItem(String text) {
        super(text);
    }

    @Override
    public final int getType() {
        return 5;
    }
}
