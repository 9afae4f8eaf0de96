package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import d.a.a.a_2;

public interface SchoolHourItemComponent extends a_2 {
	void inject(CalendarSchoolHourItemLayout itemLayout);

	interface Builder {
		SchoolHourItemComponent createInjector();

		/**
		 * Must be set before createInjector so the view can be provided.
		 */
		Builder module(SchoolHourItemModule subjectModule);
	}
}
