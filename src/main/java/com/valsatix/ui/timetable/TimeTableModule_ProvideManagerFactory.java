package com.valsatix.ui.timetable;

import android.content.Context;

import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.ui.timetable.manager.TimetableManager;

/**
 * Supplies a TimetableManager from the module's static provideManager.
 */
public final class TimeTableModule_ProvideManagerFactory implements a.a.c_2
{
	private final TimeTableModule module;
	private final javax.a.a_2<SchoolWeeksService> schoolWeeksServiceProvider;
	private final javax.a.a_2<Context> contextProvider;

	@Override
	public final Object a()
	{
		// Every call builds a new manager from freshly fetched providers.
		return a.a.f
				.a(TimeTableModule.provideManager(schoolWeeksServiceProvider.a(), contextProvider
						.a()), "Cannot return null from a non-@Nullable @Provides method");
	}

	private TimeTableModule_ProvideManagerFactory(TimeTableModule module,
												  javax.a.a_2<SchoolWeeksService>
														  schoolWeeksServiceProvider,
												  javax.a.a_2<Context>
														  contextProvider)
	{
		// Non-null checks only run when assertions are enabled.
		assert module != null;
		this.module = module;
		assert schoolWeeksServiceProvider != null;
		this.schoolWeeksServiceProvider = schoolWeeksServiceProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	/**
	 * The only way to build this factory, since the constructor is private.
	 */
	public static a.a.c_2<TimetableManager> create(TimeTableModule
														   module,
												   javax.a.a_2
														   <SchoolWeeksService>
														   schoolWeeksServiceProvider,
												   javax.a.a_2<Context>
														   contextProvider)
	{
		return new TimeTableModule_ProvideManagerFactory(module,
														 schoolWeeksServiceProvider,
														 contextProvider);
	}
}
