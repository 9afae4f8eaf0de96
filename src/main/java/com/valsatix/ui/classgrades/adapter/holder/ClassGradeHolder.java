/*
 * Row holder for detailed grades, built by the adapter for its type 1. It binds DetailedGradeItem
 * rows into the ClassGradeLayout that is the row view.
 */
package com.valsatix.ui.classgrades.adapter.holder;

import android.view.View;

import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayout;
import com.valsatix.ui.classgrades.adapter.model.DetailedGradeItem;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class ClassGradeHolder extends SelectableHolder {
    @Override
    public final void bind(Object item, boolean highlighted, boolean selectable, SelectionTarget target) {
        DetailedGradeItem detailedGradeItem = (DetailedGradeItem) item;
        // Casting null succeeds, so this check is what rejects a null item.
        if (detailedGradeItem == null) {
            throw new IllegalArgumentException("item must not be null");
        }

        // Among these holders, only this one forwards highlighted, selectable and target, so only
        // the detailed layout receives selection state.
        layout.bind(detailedGradeItem, highlighted, selectable, target);
    }

    public ClassGradeHolder(final View itemView,
                                   final SelectionController controller) {
        super(itemView, controller);

        if (!(itemView instanceof ClassGradeLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of ClassGradeLayout");
        }

        this.layout = (ClassGradeLayout) itemView;
    }

    private final ClassGradeLayout layout;
}
