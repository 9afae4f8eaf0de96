package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import d.a.a.a_2;

public interface CalendarComponent extends a_2 {
	/**
	 * CalendarListAdapter calls this once per created item view.
	 */
	SchoolHourItemComponent.Builder build();
}
