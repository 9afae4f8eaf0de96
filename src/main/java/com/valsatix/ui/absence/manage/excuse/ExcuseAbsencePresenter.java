/*
 * Adds excuse-specific calls to the base manage actions: loading the rows to show, and reading or
 * setting each absence's selection by id.
 */
package com.valsatix.ui.absence.manage.excuse;

import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;

import java.util.List;

public interface ExcuseAbsencePresenter extends ManageAbsenceActions {
  void showUnmanagedAbsences(List<UiAbsenceData> absences);

  void setExcused(long absenceId, boolean didExcuse);

  boolean isExcused(long absenceId);
}
