/*
 * Dagger factory that returns the StudentView stored in its StudentLayoutModule, the same object
 * on every call.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentLayoutModule_ProvideViewFactory implements Factory<StudentView> {

	private final StudentLayoutModule module;

	private StudentLayoutModule_ProvideViewFactory(StudentLayoutModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public final StudentView get() {
		// A module built with a null view is accepted, but get then throws a NullPointerException
		// with this message.
		return Preconditions.checkNotNull(
				module.view,
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<StudentView> create(StudentLayoutModule module) {
		return new StudentLayoutModule_ProvideViewFactory(module);
	}
}
