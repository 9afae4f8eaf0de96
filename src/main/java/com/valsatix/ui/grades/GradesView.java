/*
 * Screen operations a grades presenter drives: rows, header, messages, loading and refresh state,
 * navigation to class grades, and the choice between list and empty screen.
 */
package com.valsatix.ui.grades;

import com.valsatix.ui.grades.adapter.item.GradeItem;

import java.util.List;

/**
 * Grades view.
 */
public interface GradesView {

    void showGrades(List<GradeItem> grades);

    void setHeaderEnabled(boolean enabled);

    void showInfoMessage(String message);

    void hideInfoMessage();

    void hideLoading();

    void hideRefreshing();

    void disableRefresh();

    void enableRefresh();

    void openClassGrades(long gradeId, String gradeName);

    void updateEmptyState(boolean isLoadingFinished);
}
