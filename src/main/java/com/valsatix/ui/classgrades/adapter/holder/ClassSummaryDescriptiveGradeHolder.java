/*
 * Row holder for SummaryDescriptiveGradeItem rows, built by the adapter for its type 6. It binds
 * each row into the ClassSummaryDescriptiveGradeLayout that is the row view.
 */
package com.valsatix.ui.classgrades.adapter.holder;

import android.view.View;

import com.valsatix.ui.classgrades.adapter.layout.ClassSummaryDescriptiveGradeLayout;
import com.valsatix.ui.classgrades.adapter.model.SummaryDescriptiveGradeItem;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class ClassSummaryDescriptiveGradeHolder extends SelectableHolder {
    @Override
    public final void bind(Object item, boolean highlighted, boolean selectable, SelectionTarget target) {
        // The cast admits null, so the check below turns a missing item into
        // IllegalArgumentException, while a wrong item type fails with ClassCastException first.
        // Selection arguments are dropped.
        SummaryDescriptiveGradeItem descriptiveItem = (SummaryDescriptiveGradeItem) item;
        if (descriptiveItem == null) {
            throw new IllegalArgumentException("item must not be null");
        }
        layout.bind(descriptiveItem);
    }

    public ClassSummaryDescriptiveGradeHolder(final View itemView,
                                           final SelectionController controller) {
        super(itemView, controller);

        if (!(itemView instanceof ClassSummaryDescriptiveGradeLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of ClassSummaryGradeLayout");
        }

        this.layout = (ClassSummaryDescriptiveGradeLayout) itemView;
    }

    private final ClassSummaryDescriptiveGradeLayout layout;
}
