/*
 * Callbacks the presenter uses to update the screen: items, error message, loading state, toolbar
 * title and empty state.
 */
package com.valsatix.ui.homework.subject;

import com.valsatix.ui.homework.subject.list.model.HomeworkSubjectItem;

import java.util.List;

public interface HomeworkSubjectView {

    void showItems(List<HomeworkSubjectItem> items);

    void showError(String error);

    void hideMessage();

    void hideLoading();

    void setToolbarTitle(String title);

    void showEmptyState(boolean resetView);
}
