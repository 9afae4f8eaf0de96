/*
 * Holder for expandable grade rows that checks the item and hands all view updates to
 * GradesLayout.bindItem.
 */
package com.valsatix.ui.grades.adapter.holder;

import android.view.View;

import com.valsatix.ui.grades.adapter.item.GradesItem;
import com.valsatix.ui.grades.adapter.layouts.GradesLayout;

public final class GradesViewHolder extends GradeViewHolder {
    private final GradesLayout layout;

    public GradesViewHolder(View itemView) {
        super(itemView);
        if (!(itemView instanceof GradesLayout)) {
            throw new IllegalArgumentException("itemView must be an instance on GradesLayout");
        }

        layout = (GradesLayout) itemView;
    }

    @Override
    public void bind(Object item) {
        if (item == null) {
            throw new IllegalArgumentException("item must not be null");
        }
        // The cast means only items reporting VIEW_TYPE_GRADE may be bound here; any other item
        // throws ClassCastException.
        layout.bindItem((GradesItem) item);
    }
}
