/*
 * Expandable section title row of view type 2, which the adapter draws with the info-item layout
 * and an InfoItemHolder. isSameItem matches rows by title only, while equals also compares id,
 * expanded and bold. Toggling expanded therefore keeps the row's identity but counts as a content
 * change for diffing.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public final class SectionHeaderItem extends ListItem {

    public final int id;
    public final String title;
    public boolean expanded;
    public final boolean bold;

    public SectionHeaderItem(int id, String title, boolean bold, boolean expanded) {
        this.id = id;
        this.title = title;
        this.expanded = expanded;
        this.bold = bold;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ListItem) {
            ListItem item = (ListItem) o;

            boolean sameType = hasSameType(item);
            if (sameType) {
                SectionHeaderItem other = (SectionHeaderItem) item;

                return title.equals(other.title) && id == other.id && expanded == other.expanded && bold == other.bold;
            }
        }

        return false;
    }

    /**
     * Hashes the same four fields that equals compares, keeping the two consistent.
     */
    @Override
    public final int hashCode() {
        int result = id;
        result = 31 * result + title.hashCode();
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (bold ? 1 : 0);

        return result;
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        boolean sameType = hasSameType(item);
        if (sameType) {
            SectionHeaderItem other = (SectionHeaderItem) item;

            return title.equals(other.title);
        }

        return false;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final Object clone() {
        return new SectionHeaderItem(id, title, bold, expanded);
    }
}
