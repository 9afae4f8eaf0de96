/*
 * Adds the position and last flag that applyBackground reads to pick a row's background.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model;

public abstract class BaseListItem extends ListItem {

    public final int position;
    public final boolean last;

    BaseListItem(final int position, final boolean last) {
        super();

        this.position = position;
        this.last = last;
    }
}
