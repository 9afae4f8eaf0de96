/*
 * Binds a final grade item to a FinalGradeLayout row. It sets a background from the grade and
 * fills in the subject, the average text and the final grade value, clearing the final grade when
 * it is absent.
 */
package com.valsatix.ui.grades.adapter.holder;

import android.view.View;

import com.valsatix.data.api.model.response.grades.summary.GradeValue;
import com.valsatix.ui.grades.adapter.item.FinalGradeItem;
import com.valsatix.ui.grades.adapter.layouts.FinalGradeLayout;
import com.valsatix.ui.grades.adapter.layouts.GradeBackgrounds;

public final class FinalGradeViewHolder extends GradeViewHolder {
    private final FinalGradeLayout layout;

    public FinalGradeViewHolder(View itemView) {
        super(itemView);
        if (!(itemView instanceof FinalGradeLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of FinalGradeLayout");
        }

        layout = (FinalGradeLayout) itemView;
    }

    @Override
    public void bind(Object item) {
        if (item == null) {
            throw new IllegalArgumentException("item must not be null");
        }

        FinalGradeItem gradeItem = (FinalGradeItem) item;

        FinalGradeLayout gradeLayout = this.layout;
        // The background is set on every bind, so a recycled row never keeps the colour of an
        // earlier item.
        gradeLayout.setBackgroundResource(GradeBackgrounds.backgroundFor(gradeItem));
        gradeLayout.subject.setText(gradeItem.title);
        GradeValue finalGrade = gradeItem.finalGrade;
        gradeLayout.tvAvgGrade.setText(gradeItem.averageGrade);
        // A missing final grade blanks the field instead of leaving stale text from a recycled
        // row.
        if (finalGrade != null) {
            gradeLayout.tvFinalGrade.setText(finalGrade.value);
        } else {
            gradeLayout.tvFinalGrade.setText(null);
        }
    }
}
