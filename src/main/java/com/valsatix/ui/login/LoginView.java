package com.valsatix.ui.login;

/**
 * Every int step argument is an index into the presenter's step list, from 0 to 2.
 */
public interface LoginView {
	void showProgress();

	void showStep(int step);

	void showMessage(int titleRes, int messageRes);

	void setUsername(int step, String username);

	void setStepLoading(int step, boolean animated);

	void showError(String error, int step);

	void setLoading(boolean loading);

	String getInputAt(int step);

	void clearFields();

	void setBackEnabled(boolean enabled);

	void hideBackButton();

	void setErrorVisible(boolean visible);

	void resetState();

	void setNextVisible(boolean visible);

	void onBackRequested();

}
