package com.valsatix.ui.messages.add.picker;

import d.a.a.a_2;

@SuppressWarnings("UnusedDeclaration")
public interface PickerScreen extends a_2 {
	void setLayout(PickerLayout pickerView);

	/**
	 * Set the module first, then call createInjector to obtain the PickerScreen.
	 */
	interface Builder {
		Builder module(PickerModule module);

		PickerScreen createInjector();
	}
}
