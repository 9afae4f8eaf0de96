/*
 * Screen for planning an absence, built on the shared manage-absence screen. It supplies its
 * submit label and discard message, reports RESULT_OK after a submit, and builds its own Dagger
 * component. That component's injectActivity fills the presenter field that onCreate then calls.
 */
package com.valsatix.ui.absence.manage.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.absence.manage.base.BaseManageAbsenceActivity;

public class PlanAbsenceActivity extends BaseManageAbsenceActivity implements PlanAbsenceView {

    PlanAbsencePresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, PlanAbsenceActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs presenter to be injected already through createPresenter's injectActivity; while
        // it is still null this line throws a NullPointerException.
        presenter.onCreate();
    }

    @Override
    public final int getSubmitTextRes() {
        return R.string.absences_send_plan;
    }

    @Override
    public final int getDiscardMessageRes() {
        return R.string.absences_plan_absence_in_progress;
    }

    @Override
    public final void closeAfterSubmit() {
        // The result has to be set before the activity finishes for the caller to receive it;
        // AbsencesActivity checks for RESULT_OK and then reloads its list.
        setResult(RESULT_OK);
        super.closeAfterSubmit();
    }

    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // Uses the module in PlanAbsenceModuleHolder when one is set, else a new module wrapping
        // this activity, which the factories then hand out as both Activity and PlanAbsenceView.
        PlanAbsenceComponent component = ((App) getApplicationContext()).component
                .getAbsenceManagePlanComponent()
                .module(PlanAbsenceModuleHolder.moduleInstance != null ? PlanAbsenceModuleHolder.moduleInstance : new PlanAbsenceModule(this))
                .build();
        component.injectActivity(this);
        return component;
    }

}
