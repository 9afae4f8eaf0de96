/*
 * Row holder for SummaryGradeItem rows, built by the adapter for its type 5. It binds each row
 * into the ClassSummaryGradeLayout that is the row view.
 */
package com.valsatix.ui.classgrades.adapter.holder;

import android.view.View;

import com.valsatix.ui.classgrades.adapter.layout.ClassSummaryGradeLayout;
import com.valsatix.ui.classgrades.adapter.model.SummaryGradeItem;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class ClassSummaryGradeHolder extends SelectableHolder {

    @Override
    public final void bind(Object item, boolean highlighted, boolean selectable, SelectionTarget target) {
        // A null item passes the cast and is rejected by the check, while another item type throws
        // ClassCastException.
        SummaryGradeItem plainItem = (SummaryGradeItem) item;
        if (plainItem == null) {
            throw new IllegalArgumentException("item must not be null");
        }
        // This layout is driven through bindSummary rather than bind, and only the item reaches
        // it; highlight, selectable and target go unused.
        layout.bindSummary(plainItem);
    }

    public ClassSummaryGradeHolder(final View itemView,
                                         final SelectionController controller) {
        super(itemView, controller);

        if (!(itemView instanceof ClassSummaryGradeLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of ClassSummaryGradeLayout");
        }

        this.layout = (ClassSummaryGradeLayout) itemView;
    }

    private final ClassSummaryGradeLayout layout;
}
