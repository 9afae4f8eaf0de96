package com.valsatix.ui.selectivecourses.data.model;

import com.valsatix.ui.selectivecourses.list.item.SelectiveCourseListItem;

import java.util.List;

/**
 * Contains selective courses content.
 */
public final class SelectiveCoursesContent {

    /**
     * Number of leading non-course rows in items; the first course row sits at this index.
     */
    public final int itemCount;
    public final boolean electionEnabled;
    public final List<SelectiveCourseListItem> items;

    /**
     * Constructor.
     *
     * @param itemCount        count of items before course items
     * @param electionEnabled  true if election is enabled
     * @param items            course items
     */
    public SelectiveCoursesContent(int itemCount, boolean electionEnabled, List<SelectiveCourseListItem> items) {
        this.itemCount = itemCount;
        this.electionEnabled = electionEnabled;
        // The list is kept as passed, not copied.
        this.items = items;
    }
}
