package com.valsatix.ui.evaluations.pager.upcoming;

public interface UpcomingEvaluationComponent extends d.a.a.a_2 {

    /**
     * Fills the layout's injected fields from the module passed to presenterModule.
     */
    void inject(UpcomingEvaluationLayout instance);

    interface Builder {
        Builder presenterModule(UpcomingEvaluationModule evaluationModule);

        UpcomingEvaluationComponent build();
    }
}
