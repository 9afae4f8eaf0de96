/*
 * Contract through which the selective-course presenter drives its screen. It covers the course
 * list, the info message, refresh and drag switches, dialogs while a call runs, and finishing with
 * a result.
 */
package com.valsatix.ui.selectivecourses;

import com.valsatix.ui.selectivecourses.list.item.SelectiveCourseListItem;

import java.util.List;

/**
 * Selective courses view; CoursesPresenterImpl drives SelectiveCoursesActivity through it.
 */
public interface SelectiveCoursesView {

    /**
     * itemCount is the number of rows before the first course.
     */
    void showCourses(List<SelectiveCourseListItem> items, int itemCount);

    void showInfoMessage(String infoMessage);

    void hideInfoMessage();

    void hideLoading();

    void stopRefreshing();

    void disableRefresh();

    void enableRefresh();

    /**
     * While loading, the intro shows progress and the course rows stop starting drags.
     */
    void setAdapterLoading(boolean loading);

    void setDragEnabled(boolean enabled);

    void showCallInProgress();

    void showOrderChanged();

    void dismissDialog();

    /**
     * Ends the screen and returns a result to its caller.
     */
    void finishWithResult();
}
