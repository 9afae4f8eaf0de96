package com.valsatix.ui.login;

import javax.a.a_2;

/**
 * Sets the presenter and analytics fields of a LoginActivity from their providers each time it
 * runs. The asserts run only when assertions are enabled.
 */
public final class LoginActivityMembersInjector implements a.a_2<LoginActivity> {
	private final a_2<LoginPresenter> presenterProvider;
	private final a_2<c.a.a.a.a_2> analyticsProvider;

	private LoginActivityMembersInjector(a_2<LoginPresenter> presenterProvider, a_2<c.a.a.a.a_2> analyticsProvider) {
		super();
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
	}

	public static a.a_2<LoginActivity> create(a_2<LoginPresenter> presenterProvider, a_2<c.a.a.a.a_2> analyticsProvider) {
		return new LoginActivityMembersInjector(presenterProvider, analyticsProvider);
	}

	@Override
	public void a(LoginActivity arg0) {
		// A null target fails before any provider is queried.
		if (arg0 == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		arg0.presenter = this.presenterProvider.a();
		arg0.analytics = this.analyticsProvider.a();
	}
}
