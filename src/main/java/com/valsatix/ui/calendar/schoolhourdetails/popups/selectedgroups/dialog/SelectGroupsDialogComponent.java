/*
 * Injection contract for SelectGroupsDialog, obtained through ComponentProvider as
 * dialogBuilder().getComponent().
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog;

public interface SelectGroupsDialogComponent {

    void inject(SelectGroupsDialog dialog);

    interface ComponentProvider {
        SelectGroupsDialogComponent getComponent();
    }
}
