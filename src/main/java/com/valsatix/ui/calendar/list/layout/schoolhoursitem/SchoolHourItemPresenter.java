/*
 * Contract that the row layout delegates to: bind a CalendarHourItem first, then handle clicks on
 * it.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import com.valsatix.ui.calendar.list.model.CalendarHourItem;

interface SchoolHourItemPresenter {
	void bind(CalendarHourItem hourItem);

	void onClick();
}
