/*
 * Presenter contract the select screen calls for loading, refresh and selection.
 */
package com.valsatix.ui.select;

public interface SelectPresenter {

	void loadInstitutions();

	void refresh();

	void unsubscribe();

	void selectInstitution(long id);
}
