/*
 * Returns the screen stored in the module's presenterSource on each get() without building
 * anything, and fails if that field is null.
 */
package com.valsatix.ui.timetable;

public final class TimeTableModule_ProvideViewFactory implements dagger.internal.Factory
{
	private final TimeTableModule module;

	@Override
	public final Object get()
	{
		return dagger.internal.Preconditions.checkNotNull(module.presenterSource,
					   "Cannot return null from a non-@Nullable @Provides method");
	}

	private TimeTableModule_ProvideViewFactory(TimeTableModule module)
	{
		assert module != null;
		this.module = module;
	}

	public static dagger.internal.Factory<TimeTableScreen> create(TimeTableModule module)
	{
		return new TimeTableModule_ProvideViewFactory(module);
	}
}
