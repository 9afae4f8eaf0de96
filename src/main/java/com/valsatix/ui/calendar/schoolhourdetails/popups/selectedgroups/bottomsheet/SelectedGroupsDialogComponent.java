/*
 * Injection contract for SelectedGroupsDialog, obtained through ComponentProvider as
 * bottomSheetBuilder().getComponent().
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet;

public interface SelectedGroupsDialogComponent {

    void inject(SelectedGroupsDialog dialog);

    interface ComponentProvider {
        SelectedGroupsDialogComponent getComponent();
    }
}
