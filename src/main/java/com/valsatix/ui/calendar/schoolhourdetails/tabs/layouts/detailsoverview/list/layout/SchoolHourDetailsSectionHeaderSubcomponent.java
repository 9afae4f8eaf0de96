/*
 * Declares the injector for SchoolHourDetailsSectionHeaderLayout; an instance is obtained through
 * Builder.getComponent.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import di.base.component.BaseComponent;

public interface SchoolHourDetailsSectionHeaderSubcomponent extends BaseComponent{
	void inject(SchoolHourDetailsSectionHeaderLayout headerLayout);

	interface Builder {
		SchoolHourDetailsSectionHeaderSubcomponent getComponent();
	}
}
