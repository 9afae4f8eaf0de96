package com.valsatix.ui.selectivecourses.list.item;

import com.valsatix.view.adapter2.ToggleableItem;

public final class CourseItem extends ToggleableItem implements SelectiveCourseListItem {

    public final String name;
    public final int weekHours;

    public CourseItem(String name, int weekHours) {
        this.name = name;
        this.weekHours = weekHours;
    }

    /**
     * The flag is inverted: a course row is disabled while loading, removing its drag start on the
     * next bind.
     */
    @Override
    public void setLoading(boolean loading) {
        enabled = !loading;
    }

    @Override
    public boolean isSelectable() {
        // Course rows never take part in selection.
        return false;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
