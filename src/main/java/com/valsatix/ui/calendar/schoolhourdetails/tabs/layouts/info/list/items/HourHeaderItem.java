/*
 * A header row holding a string resource id; getViewType returns 0, while the title, person and
 * spacer items return 3, 4 and 5.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items;

public final class HourHeaderItem extends HourListItem {

    public final int textResId;

    public HourHeaderItem(int textResId) {
        super();
        this.textResId = textResId;
    }

    @Override
    public final int getViewType() {
        return 0;
    }
}
