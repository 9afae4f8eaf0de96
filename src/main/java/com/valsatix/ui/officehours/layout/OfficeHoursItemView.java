/*
 * Callbacks the item presenter uses to render a row's text, its button state and its progress
 * indicator.
 */
package com.valsatix.ui.officehours.layout;

public interface OfficeHoursItemView
{
	void setTitle(String title);

	void setTeacher(String teacher);

	void setTime(String time);

	void setLocation(String location);

	void setButtonState(int state);

	void showProgress();

	void hideProgress();
}
