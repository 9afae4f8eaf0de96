/*
 * A title row whose text HourPersonTitleItemLayout shows; isLast is always false, so it never gets
 * a last-row background. getViewType returns 3.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items;

public final class HourTitleItem extends BaseHourItem {

    public final String title;

    public HourTitleItem(String title) {
        super(0, false);
        this.title = title;
    }

    public HourTitleItem(String title, int viewType) {
        super(viewType, false);
        this.title = title;
    }

    @Override
    public final int getViewType() {
        return 3;
    }
}
