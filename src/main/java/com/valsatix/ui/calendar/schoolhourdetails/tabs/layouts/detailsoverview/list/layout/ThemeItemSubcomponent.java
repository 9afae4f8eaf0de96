/*
 * Declares the injector for ThemeItemLayout, created through Builder.build.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import di.base.component.BaseComponent;

public interface ThemeItemSubcomponent extends BaseComponent{
	void inject(ThemeItemLayout layout);

	interface Builder {
		ThemeItemSubcomponent build();
	}
}
