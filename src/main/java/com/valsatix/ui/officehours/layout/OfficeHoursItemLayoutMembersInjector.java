/*
 * Dagger members injector for OfficeHoursItemLayout. create wraps a presenter provider, and each
 * injectMembers call sets the layout's package-visible presenter field from provider.get().
 */
package com.valsatix.ui.officehours.layout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeHoursItemLayoutMembersInjector
		implements MembersInjector<OfficeHoursItemLayout>
{
	private final Provider<OfficeHoursItemPresenter> presenterProvider;

	private OfficeHoursItemLayoutMembersInjector(Provider<OfficeHoursItemPresenter> presenterProvider)
	{
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(OfficeHoursItemLayout instance)
	{
		// A null target fails with NullPointerException before the provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}

	public static MembersInjector<OfficeHoursItemLayout> create(
			Provider<OfficeHoursItemPresenter> presenterProvider)
	{
		return new OfficeHoursItemLayoutMembersInjector(presenterProvider);
	}
}
