/*
 * Two callbacks telling the presenter that an operation succeeded or failed.
 */
package com.valsatix.ui.evaluations;

public interface EvaluationsPresenter {

    void onSuccess();
    void onError(Throwable t);
}
