package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import d.a.a.a_2;

public interface ThemeItemSubcomponent extends a_2{
	/**
	 * Fills the injected fields of the theme row layout.
	 */
	void inject(ThemeItemLayout layout);

	interface Builder {
		ThemeItemSubcomponent build();
	}
}
