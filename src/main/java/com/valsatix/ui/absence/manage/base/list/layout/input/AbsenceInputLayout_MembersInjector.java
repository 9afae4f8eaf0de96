/*
 * Dagger members injector for AbsenceInputLayout. It keeps a presenter provider and, on each
 * injectMembers call, fetches from it and sets the layout's package-visible presenter field.
 */
package com.valsatix.ui.absence.manage.base.list.layout.input;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.valsatix.ui.absence.manage.base.ManageAbsencePresenter;

public final class AbsenceInputLayout_MembersInjector implements MembersInjector<AbsenceInputLayout> {

	private final Provider<ManageAbsencePresenter> presenterProvider;


	public static MembersInjector<AbsenceInputLayout> create(Provider<ManageAbsencePresenter> presenterProvider) {
		return new AbsenceInputLayout_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(AbsenceInputLayout instance) {
		// A null layout fails at once with NullPointerException.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}

	private AbsenceInputLayout_MembersInjector(Provider<ManageAbsencePresenter> presenterProvider) {
		// This check runs only when assertions are enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}
}
