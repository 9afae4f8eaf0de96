/*
 * Fills a TimeTableActivity's injected fields: the analytics provider goes to the BaseActivity
 * injector, and presenter is taken from its provider. Instances come only from create, and the
 * constructor asserts that both providers are non-null.
 */
package com.valsatix.ui.timetable;

import com.valsatix.ui.BaseActivityMembersInjector;

public final class TimeTableActivity_MembersInjector implements dagger.MembersInjector
{
	private final javax.inject.Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;
	private final javax.inject.Provider<TimeTablePresenter> presenterProvider;

	@Override
	public final void injectMembers(Object object)
	{
		TimeTableActivity instance = (TimeTableActivity) object;
		// A null target fails with NullPointerException before any field is set.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseActivityMembersInjector.injectPresenter(instance, analyticsProvider);
		// Calls get() again on each injection; whether that returns a shared presenter depends on
		// the provider.
		instance.presenter = presenterProvider.get();
	}

	private TimeTableActivity_MembersInjector(javax.inject.Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
											  javax.inject.Provider<TimeTablePresenter> presenterProvider)
	{
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<TimeTableActivity> create(javax.inject.Provider<lib.analytics.tracking.api.Analytics>
														  analyticsProvider,
												  javax.inject.Provider
														  <TimeTablePresenter>
														  presenterProvider)
	{
		return new TimeTableActivity_MembersInjector(analyticsProvider, presenterProvider);
	}
}
