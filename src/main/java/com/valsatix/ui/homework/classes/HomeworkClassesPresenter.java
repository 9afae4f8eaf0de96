/*
 * Actions the screen asks of its presenter: first load, refresh, and stopping work when the screen
 * ends.
 */
package com.valsatix.ui.homework.classes;

public interface HomeworkClassesPresenter {
    void loadClasses();

    void refreshClasses();

    void detachView();
}
