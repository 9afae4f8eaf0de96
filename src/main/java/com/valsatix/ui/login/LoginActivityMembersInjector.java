/*
 * Dagger members injector that fills LoginActivity's presenter and analytics fields from two
 * providers; instances come only from create().
 */
package com.valsatix.ui.login;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements dagger.MembersInjector<LoginActivity> {
	private final Provider<LoginPresenter> presenterProvider;
	private final Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;

	private LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider, Provider<lib.analytics.tracking.api.Analytics> analyticsProvider) {
		super();
		// The asserts run only when assertions are enabled; otherwise a null provider fails later,
		// in injectMembers.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
	}

	public static dagger.MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider, Provider<lib.analytics.tracking.api.Analytics> analyticsProvider) {
		return new LoginActivityMembersInjector(presenterProvider, analyticsProvider);
	}

	@Override
	public void injectMembers(LoginActivity arg0) {
		// Each call takes a fresh get() from both providers, so whether activities share a
		// presenter depends on the provider. A null activity throws NullPointerException.
		if (arg0 == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		arg0.presenter = this.presenterProvider.get();
		arg0.analytics = this.analyticsProvider.get();
	}
}
