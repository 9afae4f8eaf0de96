package com.valsatix.ui.grades.adapter.item;

import com.valsatix.ui.grades.adapter.model.GradeText;

import java.util.List;

/**
 * Expandable subject entry that holds lines of grade texts. The rows are shown, and the entry is
 * clickable, only when it is expanded.
 */
public final class GradesItem extends GradeItem {
    /**
     * Each inner list is one displayed line, and its GradeText entries are joined with spaces by
     * GradesLayout.
     */
    public final List<List<GradeText>> rows;
    public final boolean expanded;
    /**
     * The same value also goes to the superclass, and getGrade returns this copy; both hold one
     * number.
     */
    private final int gradeValue;
    /**
     * Public and not final, so it can change after construction; GradesLayout reads it each time
     * the row is bound.
     */
    public String averageGrade;

    public GradesItem(long gradeId, String title, List<List<GradeText>> rows,
                      boolean expanded, int gradeValue, String averageGrade) {
        super(gradeId, title, gradeValue);
        this.rows = rows;
        this.expanded = expanded;
        this.gradeValue = gradeValue;
        this.averageGrade = averageGrade;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_GRADE;
    }

    @Override
    public boolean isClickable() {
        return expanded;
    }

    @Override
    public int getGrade() {
        return gradeValue;
    }
}
