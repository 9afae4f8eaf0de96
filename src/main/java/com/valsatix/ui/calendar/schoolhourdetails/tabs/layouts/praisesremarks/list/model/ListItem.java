/*
 * Base of every row model. The view-type constants must match the adapter's switches, and expanded
 * and selected are mutable.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model;

public abstract class ListItem {

    public static final int VIEW_TYPE_TITLE = 0;
    public static final int VIEW_TYPE_PERSON = 1;
    public static final int VIEW_TYPE_EMPTY = 2;

    public boolean expanded;
    public boolean selected;

    public abstract int getViewType();
}
