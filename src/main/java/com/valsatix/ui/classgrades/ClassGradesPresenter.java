/*
 * Contract the activity uses to start, repeat and cancel loading a class's grades.
 */
package com.valsatix.ui.classgrades;

public interface ClassGradesPresenter {
    void loadGrades(long gradesCategoryId, String gradesCategoryName, long highlightGradeId);
    void reloadGrades(long courseId);
    void dispose();
}
