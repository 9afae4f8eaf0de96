/*
 * Checkable row that differs from SelectableItem only in its view type, 3.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public final class CheckableItem extends SelectableItem {

    public CheckableItem(String title) {
        super(title);
    }

    private CheckableItem(String title, boolean checked, int backgroundRes, long id, long secondaryId, boolean dismissed) {
        super(title, checked, backgroundRes, id, secondaryId, dismissed);
    }

    @Override
    public final int getType() {
        return 3;
    }

    /**
     * The override keeps the copy a CheckableItem with the same checked, background and dismissed
     * state.
     */
    @Override
    public final Object clone() {
        return new CheckableItem(title, checked, backgroundRes, id, secondaryId, dismissed);
    }
}
