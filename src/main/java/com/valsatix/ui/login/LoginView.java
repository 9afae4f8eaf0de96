/*
 * Callbacks the login presenter drives: step navigation, button and input state, loading, errors
 * and messages, reading typed input per step, and leaving for the main screen.
 */
package com.valsatix.ui.login;

public interface LoginView {
	void enableForward();

	void showStep(int step);

	void showMessage(int titleRes, int messageRes);

	void setUsername(int step, String username);

	void goToStep(int step, boolean animated);

	void showError(String error, int step);

	void setLoading(boolean loading);

	String getInputAt(int step);

	void disableForward();

	void setInputEnabled(boolean enabled);

	void hideBackButton();

	void setBackVisible(boolean visible);

	void openMain();

	void setNextVisible(boolean visible);

	void onBackRequested();

}
