package com.valsatix.ui.grades.adapter.item;

import com.valsatix.data.api.model.response.grades.summary.GradeValue;

/**
 * Entry for a subject's final grade that carries the final GradeValue and the average as
 * ready-made text. The holder shows a null finalGrade as empty text. It is always clickable, and
 * because it is not final, ExcusedGradeItem reuses its fields.
 */
public class FinalGradeItem extends GradeItem {
    public final GradeValue finalGrade;
    public final String averageGrade;

    public FinalGradeItem(long gradeId, String title, GradeValue finalGrade, int grade, String averageGrade) {
        super(gradeId, title, grade);
        this.finalGrade = finalGrade;
        this.averageGrade = averageGrade;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_FINAL_GRADE;
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
