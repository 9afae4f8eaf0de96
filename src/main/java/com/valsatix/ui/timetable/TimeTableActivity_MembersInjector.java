package com.valsatix.ui.timetable;

import com.valsatix.ui.BaseActivityMembersInjector;

/**
 * Sets the activity's injected fields from the two providers.
 */
public final class TimeTableActivity_MembersInjector implements a.a_2
{
	private final javax.a.a_2<c.a.a.a.a_2> analyticsProvider;
	private final javax.a.a_2<TimeTablePresenter> presenterProvider;

	@Override
	public final void a(Object object)
	{
		TimeTableActivity instance = (TimeTableActivity) object;
		// A null target is rejected before any field is touched.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base activity fields are injected before the presenter.
		BaseActivityMembersInjector.injectPresenter(instance, analyticsProvider);
		instance.presenter = presenterProvider.a();
	}

	private TimeTableActivity_MembersInjector(javax.a.a_2<c.a.a.a.a_2> analyticsProvider,
											  javax.a.a_2<TimeTablePresenter> presenterProvider)
	{
		// Asserts only run when enabled. Without them a null provider is stored and fails on first
		// use.
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static a.a_2<TimeTableActivity> create(javax.a.a_2<c.a.a.a.a_2>
														  analyticsProvider,
												  javax.a.a_2
														  <TimeTablePresenter>
														  presenterProvider)
	{
		return new TimeTableActivity_MembersInjector(analyticsProvider, presenterProvider);
	}
}
