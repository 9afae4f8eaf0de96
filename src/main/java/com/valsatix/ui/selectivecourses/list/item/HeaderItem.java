package com.valsatix.ui.selectivecourses.list.item;

import com.valsatix.faculty.R;
import com.valsatix.ui.base.list.ResourceHeaderText;

public final class HeaderItem extends ResourceHeaderText implements SelectiveCourseListItem {

    public HeaderItem() {
        super(R.string.selective_courses);
    }

    /**
     * The header has no enabled or loading state, so the adapter's list-wide toggles leave it
     * unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
