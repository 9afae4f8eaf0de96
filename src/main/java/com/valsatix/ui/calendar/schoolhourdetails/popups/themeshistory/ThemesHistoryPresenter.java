/*
 * Presenter contract for the theme history dialog: set the hour, load pages, apply a chosen theme.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

public interface ThemesHistoryPresenter {

    void setHourId(long hourId);

    void loadPastThemes(long lastId);

    void selectTheme(String content);
}
