/*
 * Contract the detail screen drives: load once, refresh on demand, and detach on teardown.
 */
package com.valsatix.ui.homework.detail;

public interface HomeworkDetailPresenter {

    void loadHomework(long homeworkId, String course);

    void refresh();

    void detach();

}
