/*
 * Dagger component contract that injects a StudentLayout; its Builder takes a StudentLayoutModule
 * through module before getComponent builds it.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

public interface StudentLayoutComponent extends di.base.component.BaseComponent {

	void inject(StudentLayout layout);

	interface Builder {

		Builder module(StudentLayoutModule module);

		StudentLayoutComponent getComponent();
	}
}
