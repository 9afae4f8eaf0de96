/*
 * View type for the plan screen, implemented by PlanAbsenceActivity; it adds nothing to
 * ManageAbsenceView.
 */
package com.valsatix.ui.absence.manage.plan;

import com.valsatix.ui.absence.manage.base.ManageAbsenceView;

public interface PlanAbsenceView extends ManageAbsenceView {
}
