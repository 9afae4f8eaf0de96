/*
 * Per-row injection component: its builder takes a SchoolHourItemModule and creates the component,
 * and inject then fills a row layout's presenter.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import di.base.component.BaseComponent;

public interface SchoolHourItemComponent extends BaseComponent {
	void inject(CalendarSchoolHourItemLayout itemLayout);

	interface Builder {
		SchoolHourItemComponent createInjector();

		Builder module(SchoolHourItemModule subjectModule);
	}
}
