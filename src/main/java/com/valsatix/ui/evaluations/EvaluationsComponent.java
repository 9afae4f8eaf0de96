/*
 * Dagger component for the evaluations screen. It injects the activity and hands out builders for
 * the child components of list rows, past pages and upcoming pages. Its Builder takes the screen's
 * module before building.
 */
package com.valsatix.ui.evaluations;

import com.valsatix.ui.evaluations.list.layout.EvaluationItemLayoutComponent;
import com.valsatix.ui.evaluations.pager.past.PastEvaluationComponent;
import com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationComponent;

public interface EvaluationsComponent extends di.base.component.BaseComponent {

    void inject(EvaluationsActivity activity);

    EvaluationItemLayoutComponent.Builder listLayoutBuilder();

    PastEvaluationComponent.Builder pastBuilder();

    /**
     * Despite its name, build returns the upcoming-page builder, not a component.
     */
    UpcomingEvaluationComponent.Builder build();

    interface Builder {

        Builder module(EvaluationsModule module);

        EvaluationsComponent build();
    }
}
