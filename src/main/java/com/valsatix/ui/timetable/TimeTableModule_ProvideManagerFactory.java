/*
 * Builds a TimetableManager on each get() from the current school weeks service and context,
 * through TimeTableModule.provideManager. Instances come only from create, whose constructor
 * asserts that no argument is null, and get() fails with the given message if the module returns
 * null.
 */
package com.valsatix.ui.timetable;

import android.content.Context;

import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.ui.timetable.manager.TimetableManager;

public final class TimeTableModule_ProvideManagerFactory implements dagger.internal.Factory
{
	private final TimeTableModule module;
	private final javax.inject.Provider<SchoolWeeksService> schoolWeeksServiceProvider;
	private final javax.inject.Provider<Context> contextProvider;

	@Override
	public final Object get()
	{
		// Both providers are read again on every call, so each get() sees their current values.
		return dagger.internal.Preconditions
				.checkNotNull(TimeTableModule.provideManager(schoolWeeksServiceProvider.get(), contextProvider
						.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	private TimeTableModule_ProvideManagerFactory(TimeTableModule module,
												  javax.inject.Provider<SchoolWeeksService>
														  schoolWeeksServiceProvider,
												  javax.inject.Provider<Context>
														  contextProvider)
	{
		assert module != null;
		this.module = module;
		assert schoolWeeksServiceProvider != null;
		this.schoolWeeksServiceProvider = schoolWeeksServiceProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	public static dagger.internal.Factory<TimetableManager> create(TimeTableModule
														   module,
												   javax.inject.Provider
														   <SchoolWeeksService>
														   schoolWeeksServiceProvider,
												   javax.inject.Provider<Context>
														   contextProvider)
	{
		return new TimeTableModule_ProvideManagerFactory(module,
														 schoolWeeksServiceProvider,
														 contextProvider);
	}
}
