/*
 * Dagger members injector for AbsenceAddAttachmentLayout. It keeps a presenter provider and, on
 * each injectMembers call, fetches from the provider and sets the layout's package-visible
 * presenter field.
 */
package com.valsatix.ui.absence.manage.base.list.layout.addattachment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.valsatix.ui.absence.manage.base.ManageAbsencePresenter;

public final class AddAttachmentLayout_MembersInjector implements MembersInjector<AbsenceAddAttachmentLayout> {

	private final Provider<ManageAbsencePresenter> presenterProvider;

	private AddAttachmentLayout_MembersInjector(Provider<ManageAbsencePresenter> presenterProvider) {
		// This non-null check runs only when assertions are enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<AbsenceAddAttachmentLayout> create(
		Provider<ManageAbsencePresenter> presenterProvider) {
		return new AddAttachmentLayout_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(AbsenceAddAttachmentLayout instance) {
		// A null layout fails at once with NullPointerException.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}
}
