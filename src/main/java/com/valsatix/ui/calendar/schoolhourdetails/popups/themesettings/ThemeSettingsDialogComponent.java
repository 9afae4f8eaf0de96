/*
 * Dagger component that injects a ThemeSettingsDialog, built through its nested Builder.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings;

public interface ThemeSettingsDialogComponent {

    void inject(ThemeSettingsDialog presenter);

    interface Builder {

        ThemeSettingsDialogComponent build();
    }
}
