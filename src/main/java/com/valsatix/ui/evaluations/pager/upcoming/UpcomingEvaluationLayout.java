/*
 * Connects an upcoming-evaluations layout to the dependency graph of its hosting
 * EvaluationsActivity, so the layout gets its members when initLayout runs.
 */
package com.valsatix.ui.evaluations.pager.upcoming;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.evaluations.EvaluationsActivity;
import com.valsatix.ui.evaluations.EvaluationsComponent;
import com.valsatix.ui.evaluations.pager.base.BaseEvaluationLayout;

public class UpcomingEvaluationLayout extends BaseEvaluationLayout {

    public UpcomingEvaluationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initLayout() {
        // The context must be an EvaluationsActivity whose component field holds an
        // EvaluationsComponent; any other host makes these casts throw ClassCastException.
        EvaluationsComponent component = (EvaluationsComponent) ((EvaluationsActivity) getContext()).component;

        // A module already stored in UpcomingModuleHolder is used first; only when that field is
        // null is a new module built with this layout as its view.
        UpcomingEvaluationModule upcomingEvaluationModule = UpcomingModuleHolder.module;
        if(upcomingEvaluationModule == null)
            upcomingEvaluationModule = new UpcomingEvaluationModule(this);

        // Gets a builder from the parent component, sets the chosen module, builds the child
        // component and injects this layout's members.
        component.build().presenterModule(upcomingEvaluationModule).build().inject(this);
    }
}
