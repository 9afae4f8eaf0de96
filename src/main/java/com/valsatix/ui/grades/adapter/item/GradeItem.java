package com.valsatix.ui.grades.adapter.item;

/**
 * Base for every row in the grades list, holding an id, a title and a grade value. Subclasses
 * supply a view type constant and whether the row is clickable.
 */
public abstract class GradeItem {
    /**
     * These are item-level types; GradesAdapter translates them into adapter types 1 to 4, so they
     * are not passed to RecyclerView directly.
     */
    public static final int VIEW_TYPE_FINAL_GRADE = 1;
    public static final int VIEW_TYPE_GRADE = 0;
    public static final int VIEW_TYPE_FINAL_GRADE_EXCUSED = 3;
    public static final int VIEW_TYPE_DESCRIPTIVE_GRADE = 2;

    public final long gradeId;
    public final String title;

    private final int grade;

    public GradeItem(long gradeId, String title, int grade) {
        this.gradeId = gradeId;
        this.title = title;
        this.grade = grade;
    }

    public abstract int getViewType();

    public abstract boolean isClickable();

    public int getGrade() {
        return grade;
    }
}
