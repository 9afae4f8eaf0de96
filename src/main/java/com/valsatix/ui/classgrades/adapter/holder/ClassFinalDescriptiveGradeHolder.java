/*
 * Row holder for descriptive final grades, built by the adapter for its type 3. bind hands each
 * FinalGradeItem to the ClassFinalDescriptiveGradeLayout that is the row view itself.
 */
package com.valsatix.ui.classgrades.adapter.holder;

import android.view.View;

import com.valsatix.ui.classgrades.adapter.layout.ClassFinalDescriptiveGradeLayout;
import com.valsatix.ui.classgrades.adapter.model.FinalGradeItem;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class ClassFinalDescriptiveGradeHolder extends SelectableHolder {
    @Override
    public final void bind(Object item, boolean highlighted, boolean selectable, SelectionTarget target) {

        // A null item passes the cast and is then rejected with IllegalArgumentException, while
        // any other item type fails the cast. Highlight, selectable and target are not passed on.
        FinalGradeItem finalItem = (FinalGradeItem) item;
        if (finalItem == null) {
            throw new IllegalArgumentException("item must not be null");
        }
        layout.bind(finalItem);
    }

    public ClassFinalDescriptiveGradeHolder(final View itemView,
                                              final SelectionController controller) {
        super(itemView, controller);

        if (!(itemView instanceof ClassFinalDescriptiveGradeLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of ClassFinalDescriptiveGradeLayout");
        }

        this.layout = (ClassFinalDescriptiveGradeLayout) itemView;
    }

    private final ClassFinalDescriptiveGradeLayout layout;
}
