/*
 * Exposes the providers for the selected groups bottom sheet and the group picker dialog
 * components. SchoolHourDetailsComponent extends this interface.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialogComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialogComponent;

public interface SelectGroupsSubcomponents {

    SelectedGroupsDialogComponent.ComponentProvider bottomSheetBuilder();

    SelectGroupsDialogComponent.ComponentProvider dialogBuilder();
}
