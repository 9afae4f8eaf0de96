/*
 * Component that injects an UpcomingEvaluationLayout; its Builder must receive an
 * UpcomingEvaluationModule through presenterModule before build is called.
 */
package com.valsatix.ui.evaluations.pager.upcoming;

public interface UpcomingEvaluationComponent extends di.base.component.BaseComponent {

    void inject(UpcomingEvaluationLayout instance);

    interface Builder {
        Builder presenterModule(UpcomingEvaluationModule evaluationModule);

        UpcomingEvaluationComponent build();
    }
}
