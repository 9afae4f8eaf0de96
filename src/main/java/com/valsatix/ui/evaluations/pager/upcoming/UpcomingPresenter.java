/*
 * Marker type that lets the upcoming presenter be bound apart from the shared EvaluationPresenter.
 */
package com.valsatix.ui.evaluations.pager.upcoming;

import com.valsatix.ui.evaluations.pager.base.EvaluationPresenter;

public interface UpcomingPresenter extends EvaluationPresenter {
}
