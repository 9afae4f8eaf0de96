package com.valsatix.ui.grades.adapter.item;

/**
 * Descriptive grade entry whose clickability is fixed at construction; the grade value feeds the
 * background choice in the holder.
 */
public final class DescriptiveGradeItem extends GradeItem {
    private final boolean clickable;

    public DescriptiveGradeItem(long gradeId, String title, boolean clickable, int grade) {
        super(gradeId, title, grade);
        this.clickable = clickable;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_DESCRIPTIVE_GRADE;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }
}
