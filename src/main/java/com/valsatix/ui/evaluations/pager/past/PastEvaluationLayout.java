/*
 * Connects a past-evaluations layout to the dependency graph of its hosting EvaluationsActivity,
 * so the layout gets its members when initLayout runs.
 */
package com.valsatix.ui.evaluations.pager.past;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.evaluations.EvaluationsActivity;
import com.valsatix.ui.evaluations.EvaluationsComponent;
import com.valsatix.ui.evaluations.pager.base.BaseEvaluationLayout;

public class PastEvaluationLayout extends BaseEvaluationLayout {

    public PastEvaluationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initLayout() {
        // The context must be an EvaluationsActivity whose component field holds an
        // EvaluationsComponent; any other host makes these casts throw ClassCastException.
        EvaluationsComponent component = (EvaluationsComponent) ((EvaluationsActivity) getContext()).component;

        // A module already stored in PastModuleHolder is used first; only when that field is null
        // is a new module built with this layout as its view.
        PastEvaluationModule pastEvaluationModule = PastModuleHolder.module;
        if(pastEvaluationModule == null)
            pastEvaluationModule = new PastEvaluationModule(this);

        // Builds a child component around the chosen module and injects this layout's members
        // through it.
        component.pastBuilder().articleModule(pastEvaluationModule).build().inject(this);
    }
}
