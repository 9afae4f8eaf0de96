package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem;

/**
 * Dagger component contract that injects a CheckableItemLayout; its Builder takes no module and
 * only builds the component.
 */
public interface CheckableItemLayoutComponent extends di.base.component.BaseComponent {

	void inject(CheckableItemLayout layout);

	interface Builder {

		CheckableItemLayoutComponent build();
	}
}
