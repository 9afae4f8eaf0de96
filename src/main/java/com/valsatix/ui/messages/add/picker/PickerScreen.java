/*
 * Component interface given a PickerLayout; its Builder takes a PickerModule and creates it via
 * createInjector.
 */
package com.valsatix.ui.messages.add.picker;

import di.base.component.BaseComponent;

@SuppressWarnings("UnusedDeclaration")
public interface PickerScreen extends BaseComponent {
	void setLayout(PickerLayout pickerView);

	interface Builder {
		Builder module(PickerModule module);

		PickerScreen createInjector();
	}
}
