/*
 * Callbacks through which the theme history presenter shows results, errors and the end of
 * loading.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.model.ThemeHistoryItem;

import java.util.List;

public interface ThemesHistoryView {

    void showError(String stringResCompat);

    void showThemes(List<ThemeHistoryItem> list);

    void hideLoading();
}
