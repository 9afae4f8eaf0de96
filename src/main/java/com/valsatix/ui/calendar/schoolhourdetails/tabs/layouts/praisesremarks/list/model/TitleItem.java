/*
 * Section heading model with no position or last flag, so title rows never get an applyBackground
 * call.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model;

public final class TitleItem extends ListItem {

    public final CharSequence title;
    /**
     * When true, the title row's select-groups icon is made visible.
     */
    public final boolean groupsHidden;
    public final long groupId;

    public TitleItem(final CharSequence title, final boolean expanded, final boolean selected, final long groupId, final boolean groupsHidden) {
        this.title = title;
        this.groupId = groupId;
        this.groupsHidden = groupsHidden;
        this.selected = selected;
        this.expanded = expanded;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_TITLE;
    }
}
