/*
 * SelectPresenter plus a setter for an error message resource to display.
 */
package com.valsatix.ui.select.institution;

import com.valsatix.ui.select.SelectPresenter;

public interface InstitutionPresenter extends SelectPresenter {

	void setErrorMessage(int errorMessageRes);
}
