package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import d.a.a.a_2;

public interface SchoolHourDetailsSectionHeaderSubcomponent extends a_2{
	/**
	 * Fills the injected fields of the section header layout.
	 */
	void inject(SchoolHourDetailsSectionHeaderLayout headerLayout);

	interface Builder {
		SchoolHourDetailsSectionHeaderSubcomponent getComponent();
	}
}
