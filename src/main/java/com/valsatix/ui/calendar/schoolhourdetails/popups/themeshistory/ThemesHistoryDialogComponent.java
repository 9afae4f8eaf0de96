/*
 * Dagger component for the theme history dialog. Its Builder takes the module, then builder()
 * creates the component.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

public interface ThemesHistoryDialogComponent {

    void inject(ThemesHistoryDialog presenter);

    interface Builder {

        ThemesHistoryDialogComponent builder();

        Builder withModule(ThemesHistoryModule module);
    }
}
