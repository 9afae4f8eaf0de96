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
     * The flag is inverted: expanding a course row disables it, removing its drag start on the
     * next bind.
     */
    @Override
    public void setExpanded(boolean expandable) {
        enabled = !expandable;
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
