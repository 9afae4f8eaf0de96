/*
 * Component that injects a PastEvaluationLayout; its Builder must receive a PastEvaluationModule
 * through articleModule before build is called.
 */
package com.valsatix.ui.evaluations.pager.past;

public interface PastEvaluationComponent extends di.base.component.BaseComponent {

    void inject(PastEvaluationLayout instance);

    interface Builder {
        Builder articleModule(PastEvaluationModule evaluationModule);

        PastEvaluationComponent build();
    }
}
