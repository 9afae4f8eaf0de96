/*
 * Groups a header TextItem with the rows beneath it, keeps the section's id and fixed expanded
 * flag, and finds rows by lesson id.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

import java.util.ArrayList;
import java.util.List;

public final class Section {

    public TextItem header;
    public List<ListItem> items = new ArrayList<>();
    public final long id;
    public final boolean expanded;

    public Section(long id, boolean expanded) {
        this.id = id;
        this.expanded = expanded;
    }

    public final int getSize() {
        return items.size();
    }

    public final ListItem findById(long id) {
        int position = indexOfId(id);

        return position >= 0 ? items.get(position) : null;
    }

    /**
     * Casts every row but the last to SchoolHourItem and returns the first index whose lessonId
     * matches. The last row is checked only if it is a SchoolHourItem, and otherwise the result is
     * -1. Example: for rows lesson 5, lesson 7, placeholder, id 7 gives 1, and id 9 gives -1, so
     * findById returns null.
     */
    private int indexOfId(long id) {
        for (int i = 0; i < items.size() - 1; i++) {
            SchoolHourItem item = (SchoolHourItem) items.get(i);
            if (item.lessonId == id) {
                return i;
            }
        }

        // the last item is not necessarily a school hour item
        int lastIndex = items.size() - 1;
        ListItem lastItem = items.get(lastIndex);
        if (lastItem instanceof SchoolHourItem) {

            if (((SchoolHourItem) lastItem).lessonId == id) {
                return lastIndex;
            }
        }

        return -1;
    }

    public final void addItem(ListItem item) {
        items.add(item);
    }
}
