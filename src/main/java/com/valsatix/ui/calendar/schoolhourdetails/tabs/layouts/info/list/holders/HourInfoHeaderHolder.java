/*
 * Shows a header row's text: bind casts the list item to HourHeaderItem and passes its textResId
 * to the text view, whose setText(int) treats it as a string resource id.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.holders;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourHeaderItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout.HourInfoHeaderItemLayout;
import com.valsatix.view.holder.BaseHolder;

public final class HourInfoHeaderHolder extends BaseHolder {

    private final HourInfoHeaderItemLayout view;

    public HourInfoHeaderHolder(HourInfoHeaderItemLayout view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(Object item) {
        HourListItem item1 = (HourListItem) item;
        // A non-header item throws ClassCastException here.
        view.setText(((HourHeaderItem) item1).textResId);
    }
}
