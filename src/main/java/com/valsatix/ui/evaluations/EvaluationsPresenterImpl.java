/*
 * Turns outcome callbacks into view calls. Success hides the message; an error is turned into text
 * by ErrorMessages and shown. The only state is the view and the error source passed in.
 */
package com.valsatix.ui.evaluations;

import com.valsatix.manager.preferences.ErrorMessages;

public final class EvaluationsPresenterImpl implements EvaluationsPresenter {

    private final EvaluationsView view;
    private final ErrorMessages errorHandler;

    public EvaluationsPresenterImpl(
            EvaluationsView view,
            ErrorMessages errorHandler) {
        this.view = view;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess() {

        view.hideMessage();
    }

    @Override
    public void onError(Throwable t) {

        // Whatever getErrorMessage returns for the throwable goes straight to the view.
        view.showMessage(errorHandler.getErrorMessage(t));
    }
}
