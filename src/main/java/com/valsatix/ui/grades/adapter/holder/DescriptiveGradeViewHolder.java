/*
 * Binds a descriptive grade item to its DescriptiveGradesLayout row. It sets a background chosen
 * from the grade, shows the class name, and shows a next indicator only when the item is
 * clickable.
 */
package com.valsatix.ui.grades.adapter.holder;

import android.view.View;

import com.valsatix.ui.grades.adapter.item.DescriptiveGradeItem;
import com.valsatix.ui.grades.adapter.layouts.DescriptiveGradesLayout;
import com.valsatix.ui.grades.adapter.layouts.GradeBackgrounds;

public final class DescriptiveGradeViewHolder extends GradeViewHolder {

    private final DescriptiveGradesLayout layout;

    public DescriptiveGradeViewHolder(View itemView) {
        super(itemView);
        // Checking here makes a mismatched layout fail when the holder is created rather than
        // later when it is bound.
        if (!(itemView instanceof DescriptiveGradesLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of DescriptiveGradesLayout");
        }
        this.layout = (DescriptiveGradesLayout) itemView;
    }

    @Override
    public void bind(Object item) {
        if (item == null) {
            throw new IllegalArgumentException("item must not be null");
        }

        // Only a DescriptiveGradeItem may be bound here; other GradeItem subclasses throw
        // ClassCastException.
        DescriptiveGradeItem gradeItem = (DescriptiveGradeItem) item;

        DescriptiveGradesLayout root = this.layout;
        root.setBackgroundResource(GradeBackgrounds.backgroundFor(gradeItem));
        root.tvClassName.setText(gradeItem.title);

        boolean clickable = gradeItem.isClickable();
        root.setClickable(clickable);
        // INVISIBLE rather than GONE keeps the indicator's space, so the row content lines up the
        // same whether or not the item is clickable.
        if (clickable) {
            root.vNext.setVisibility(View.VISIBLE);
        } else {
            root.vNext.setVisibility(View.INVISIBLE);
        }
    }
}
