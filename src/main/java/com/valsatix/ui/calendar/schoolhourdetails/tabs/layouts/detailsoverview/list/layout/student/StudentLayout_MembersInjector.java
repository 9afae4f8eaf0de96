/*
 * Dagger members injector that sets a StudentLayout's presenter from a StudentPresenter provider
 * on each injectMembers call.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentLayout_MembersInjector implements MembersInjector<StudentLayout> {

	private final Provider<StudentPresenter> presenterProvider;

	@Override
	public final void injectMembers(StudentLayout instance) {
		if (instance == null) throw new NullPointerException(
				"Cannot inject members into a null reference");
		// A null layout is rejected before the provider is asked; the presenter field is
		// overwritten on every call.
		instance.presenter = presenterProvider.get();
	}

	private StudentLayout_MembersInjector(Provider<StudentPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<StudentLayout> create(
			final Provider<StudentPresenter> presenterProvider) {
		return new StudentLayout_MembersInjector(presenterProvider);
	}
}
