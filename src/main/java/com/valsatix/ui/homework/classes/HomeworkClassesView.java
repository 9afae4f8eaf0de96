/*
 * Callbacks the presenter uses to update the screen with classes, header and empty-state
 * visibility, errors and loading state.
 */
package com.valsatix.ui.homework.classes;

import com.valsatix.ui.homework.classes.list.model.HomeworkClassItem;

import java.util.List;

public interface HomeworkClassesView {
    void showMessage(String message);

    void showClasses(List<HomeworkClassItem> classes);

    void setTableHeaderVisible(boolean visible);

    void showEmptyState(boolean responseReceived);

    void hideLoading();

    void hideInfoMessage();
}
