/*
 * Dagger component for the plan-absence screen, built through its Builder from a
 * PlanAbsenceModule; injectActivity fills the activity's presenter fields.
 */
package com.valsatix.ui.absence.manage.plan;

import com.valsatix.ui.absence.manage.base.ManageAbsenceLayouts;

public interface PlanAbsenceComponent extends ManageAbsenceLayouts, di.base.component.BaseComponent {
    interface Builder {
        Builder module(PlanAbsenceModule module);
        PlanAbsenceComponent build();
    }

    void injectActivity(PlanAbsenceActivity activity);
}
