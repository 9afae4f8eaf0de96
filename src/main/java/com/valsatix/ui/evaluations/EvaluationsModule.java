/*
 * Keeps the view the screen's objects are built for, and creates a presenter from a view and error
 * messages.
 */
package com.valsatix.ui.evaluations;

import com.valsatix.manager.preferences.ErrorMessages;

public class EvaluationsModule {

    final EvaluationsView view;

    public EvaluationsModule(EvaluationsView view) {
        this.view = view;
    }

    /**
     * The method is static and takes the view as a parameter rather than reading the field.
     */
    static EvaluationsPresenter providePresenter(
            EvaluationsView view,
            ErrorMessages errorMessages) {
        return new EvaluationsPresenterImpl(view, errorMessages);
    }
}
