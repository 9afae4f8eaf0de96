package com.valsatix.ui.timetable;

/**
 * Returns the screen the module was built with, the same instance on every call.
 */
public final class TimeTableModule_ProvideViewFactory implements a.a.c_2
{
	private final TimeTableModule module;

	@Override
	public final Object a()
	{
		return a.a.f.a(module.presenterSource,
					   "Cannot return null from a non-@Nullable @Provides method");
	}

	private TimeTableModule_ProvideViewFactory(TimeTableModule module)
	{
		assert module != null;
		this.module = module;
	}

	public static a.a.c_2<TimeTableScreen> create(TimeTableModule module)
	{
		return new TimeTableModule_ProvideViewFactory(module);
	}
}
