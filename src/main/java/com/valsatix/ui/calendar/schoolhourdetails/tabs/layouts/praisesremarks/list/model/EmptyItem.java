/*
 * Filler row model that is always marked last and is rendered with only its background.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model;

public final class EmptyItem extends BaseListItem {

    public EmptyItem(final int position) {
        super(position, true);
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_EMPTY;
    }
}
