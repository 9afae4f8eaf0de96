/*
 * Exposes builders for the four dialog components opened from the details overview tab: late
 * absence, missing absence, theme settings and themes history.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateComponent;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings.ThemeSettingsDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryDialogComponent;

public interface DetailsOverviewSubcomponent {

    /**
     * Returns the builder for AbsenceLateComponent.
     */
    AbsenceLateComponent.Builder build();

    AbsenceMissingComponent.Builder absenceMissingComponent();

    ThemeSettingsDialogComponent.Builder themeSettingsComponent();

    ThemesHistoryDialogComponent.Builder themesHistoryComponent();
}
