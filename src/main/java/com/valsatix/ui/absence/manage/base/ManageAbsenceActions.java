/*
 * Pure contract with no state: each method is an event the screen forwards to its presenter, and
 * only onActivityResult returns a value, telling the screen whether the presenter consumed that
 * result.
 */
package com.valsatix.ui.absence.manage.base;

import android.content.Intent;

/**
 * What the shared manage-absence screen asks of its presenter: start, text and attachment input,
 * submit, back and discard, results and teardown. ManageAbsencePresenter implements it.
 */
public interface ManageAbsenceActions {

	void onCreate();

	/**
	 * Returns true when the result was an attachment pick and has been handled.
	 */
	boolean onActivityResult(int requestCode, int resultCode, Intent intent);

	void destroy();

	void onExcuseTextChanged(String text);

	void onAddAttachmentClicked();

	void submit();

	void onBackPressed();

	void discard();
}
