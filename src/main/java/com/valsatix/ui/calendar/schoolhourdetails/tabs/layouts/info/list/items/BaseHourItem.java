/*
 * Carries the two values HourItemLayout.bindItem reads to choose a row background; the constructor
 * is package-private, so only classes in this package can extend it.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items;

public abstract class BaseHourItem extends HourListItem {

    public final int viewType;
    public final boolean isLast;

    BaseHourItem(int viewType, boolean isLast) {
        this.viewType = viewType;
        this.isLast = isLast;
    }
}
