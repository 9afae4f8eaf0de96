/*
 * What the presenter may ask of the screen: show a text message, or hide it.
 */
package com.valsatix.ui.evaluations;

public interface EvaluationsView {

    void showMessage(String message);
    void hideMessage();
}
