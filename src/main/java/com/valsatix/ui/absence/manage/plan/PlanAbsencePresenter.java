/*
 * Plan presenter type; it adds nothing to ManageAbsenceActions.
 */
package com.valsatix.ui.absence.manage.plan;

import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;

public interface PlanAbsencePresenter extends ManageAbsenceActions {
}
