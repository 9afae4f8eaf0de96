/*
 * Binds an excused subject item to an ExcusedSubjectLayout row, showing the subject title and the
 * final grade value with no grade-based background.
 */
package com.valsatix.ui.grades.adapter.holder;

import android.view.View;

import com.valsatix.data.api.model.response.grades.summary.GradeValue;
import com.valsatix.ui.grades.adapter.item.ExcusedGradeItem;
import com.valsatix.ui.grades.adapter.layouts.ExcusedSubjectLayout;

public final class ExcusedGradeViewHolder extends GradeViewHolder {
    private final ExcusedSubjectLayout layout;


    public ExcusedGradeViewHolder(View itemView) {
        super(itemView);
        // A mismatched inflated layout fails here, when the holder is built, not at bind time.
        if (!(itemView instanceof ExcusedSubjectLayout)) {
            throw new IllegalArgumentException("itemView must be an instance of ExcusedSubjectLayout");
        }

        this.layout = (ExcusedSubjectLayout) itemView;
    }

    @Override
    public void bind(Object item) {
        if (item == null) {
            throw new IllegalArgumentException("item must not be null");
        }

        ExcusedGradeItem gradeItem = (ExcusedGradeItem) item;

        ExcusedSubjectLayout layout = this.layout;

        layout.tvSubject.setText(gradeItem.title);
        GradeValue finalGrade = gradeItem.finalGrade;
        // Setting null text clears a grade left over from an item this recycled row showed before.
        if (finalGrade != null) {
            layout.tvFinalGrade.setText(finalGrade.value);
        } else {
            layout.tvFinalGrade.setText(null);
        }
    }
}
