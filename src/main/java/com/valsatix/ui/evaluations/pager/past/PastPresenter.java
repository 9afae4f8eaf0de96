/*
 * Marker type that lets the past presenter be bound apart from the shared EvaluationPresenter.
 */
package com.valsatix.ui.evaluations.pager.past;

import com.valsatix.ui.evaluations.pager.base.EvaluationPresenter;

public interface PastPresenter extends EvaluationPresenter {
}
