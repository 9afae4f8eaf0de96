/*
 * Login view with one extra navigation, to the institution picker.
 */
package com.valsatix.ui.login;

public interface LoginScreen extends LoginView {

	void openInstitutionPicker();
}
