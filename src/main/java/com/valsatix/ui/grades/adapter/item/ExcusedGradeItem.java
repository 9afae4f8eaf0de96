package com.valsatix.ui.grades.adapter.item;

import com.valsatix.data.api.model.response.grades.summary.GradeValue;

/**
 * Final grade entry for an excused subject. It passes grade 0 and no average up to FinalGradeItem,
 * selects the excused row type and is never clickable.
 */
public final class ExcusedGradeItem extends FinalGradeItem {
    public ExcusedGradeItem(long gradeId, String title, GradeValue finalGrade) {
        super(gradeId, title, finalGrade, 0, null);
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_FINAL_GRADE_EXCUSED;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
