/*
 * Row holder for plain final grades, built by the adapter for its type 2. bind passes each
 * PlainGradeItem to the ClassFinalGradeLayout that is the row view.
 */
package com.valsatix.ui.classgrades.adapter.holder;

import android.view.View;

import com.valsatix.ui.classgrades.adapter.layout.ClassFinalGradeLayout;
import com.valsatix.ui.classgrades.adapter.model.PlainGradeItem;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class ClassFinalGradeHolder extends SelectableHolder {
    @Override
    public final void bind(Object item, boolean highlighted, boolean selectable, SelectionTarget target) {

        PlainGradeItem plainItem = (PlainGradeItem) item;
        if (plainItem == null) {
            throw new IllegalArgumentException("item must not be null");
        }
        layout.bind(plainItem);
    }

    public ClassFinalGradeHolder(final View itemView,
                                   final SelectionController controller) {
        super(itemView, controller);

        // The view must be the layout class itself, since it is kept as the layout. Inflating any
        // other layout for type 2 fails here rather than at bind time.
        if (!(itemView instanceof ClassFinalGradeLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of ClassFinalGradeLayout");
        }

        this.layout = (ClassFinalGradeLayout) itemView;
    }

    private final ClassFinalGradeLayout layout;
}
