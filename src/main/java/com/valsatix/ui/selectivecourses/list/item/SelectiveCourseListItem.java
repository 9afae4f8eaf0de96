package com.valsatix.ui.selectivecourses.list.item;

import com.valsatix.view.adapter2.Enableable;
import com.valsatix.view.adapter.selection.Selectable;

/**
 * Base interface for selective course list items.
 */
public interface SelectiveCourseListItem extends Selectable, Enableable {

    void setLoading(boolean loading);

    /**
     * Must return 0, 1 or 2; the adapter throws for any other value.
     */
    int getViewType();
}
