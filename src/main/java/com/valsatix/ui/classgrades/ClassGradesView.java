/*
 * Callbacks the presenter uses to drive the grades screen; ClassGradesActivity implements them.
 */
package com.valsatix.ui.classgrades;

import com.valsatix.ui.classgrades.adapter.model.BaseGradeItem;

import java.util.List;

public interface ClassGradesView {

    void hideLoading();

    void showGrades(List<BaseGradeItem> items);

    void showInfoMessage(String message);

    void hideInfoMessage();

    void stopRefreshing();

    /**
     * The presenter calls disableRefresh when a request starts and enableRefresh when it ends.
     */
    void disableRefresh();

    void enableRefresh();

    void showTitle(String classesName);
}
