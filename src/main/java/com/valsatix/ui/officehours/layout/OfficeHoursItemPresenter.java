/*
 * Contract for a row presenter: bind an item, toggle its attendance, and cancel pending work.
 */
package com.valsatix.ui.officehours.layout;

import com.valsatix.ui.officehours.model.OfficeHoursItem;

public interface OfficeHoursItemPresenter
{
	void setItem(OfficeHoursItem item);

	void toggleAttendance();

	void detach();
}
