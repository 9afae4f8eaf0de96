/*
 * Row holder for DescriptiveGradeItem rows (model type VIEW_TYPE_LINK, adapter type 4). It binds
 * each row into the ClassSemesterGradeLayout that is the row view.
 */
package com.valsatix.ui.classgrades.adapter.holder;

import android.view.View;

import com.valsatix.ui.classgrades.adapter.layout.ClassSemesterGradeLayout;
import com.valsatix.ui.classgrades.adapter.model.DescriptiveGradeItem;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class ClassSemesterGradeHolder extends SelectableHolder   {
    @Override
    public final void bind(Object item, boolean highlighted, boolean selectable, SelectionTarget target) {
        // Casting null succeeds, so the explicit check is what rejects a null item. The selection
        // arguments are not passed on.
        DescriptiveGradeItem gradeItem = (DescriptiveGradeItem) item;
        if (gradeItem == null) {
            throw new IllegalArgumentException("item must not be null");
        }
        layout.bind(gradeItem);
    }

    public ClassSemesterGradeHolder(final View itemView,
                                final SelectionController controller) {
        super(itemView, controller);

        // A view of any other class means getLayoutRes and createViewHolder disagree for type 4.
        if (!(itemView instanceof ClassSemesterGradeLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of ClassSemesterGradeLayout");
        }

        this.layout = (ClassSemesterGradeLayout) itemView;
    }

    private final ClassSemesterGradeLayout layout;
}
