/*
 * Actions the grades screen sends to its presenter: load, refresh, tap and disposal.
 */
package com.valsatix.ui.grades;

/**
 * Grades presenter.
 */
public interface GradesPresenter {

    void load();

    void refresh();

    void onItemClick(int position);

    void dispose();
}
