/*
 * A row with no content; only its viewType and isLast reach HourItemLayout's background choice,
 * and getViewType returns 5.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items;

public final class HourSpacerItem extends BaseHourItem {

    public HourSpacerItem(int viewType, boolean isLast) {
        super(viewType, isLast);
    }

    @Override
    public final int getViewType() {
        return 5;
    }
}
