/*
 * Common supertype of the list rows; each subclass reports a fixed row type through getViewType.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items;

public abstract class HourListItem {

    public abstract int getViewType();
}
