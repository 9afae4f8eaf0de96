package com.valsatix.ui.timetable;

import android.content.Context;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.ui.timetable.manager.TimetableManager;

/**
 * Supplies a TimeTablePresenter from the module's static providePresenter.
 */
public final class TimeTableModule_ProvidePresenterFactory implements a.a.c_2
{
	private final TimeTableModule module;
	private final javax.a.a_2<TimeTableScreen> screenProvider;
	private final javax.a.a_2<ErrorMessages> errorMessagesProvider;
	private final javax.a.a_2<TimetableManager> managerProvider;
	private final javax.a.a_2<DateFormatter> dateFormatterProvider;
	private final javax.a.a_2<Context> contextProvider;

	@Override
	public final Object a()
	{
		// Every call asks all five providers again and builds a new presenter. The arguments are
		// read in providePresenter's parameter order.
		return a.a.f
				.a(TimeTableModule.providePresenter(screenProvider.a(),
													errorMessagesProvider.a(),
													managerProvider.a(),
													dateFormatterProvider.a(),
													contextProvider.a()),
				   "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Private, so instances come only from create.
	 */
	private TimeTableModule_ProvidePresenterFactory(TimeTableModule module,
													javax.a.a_2<TimeTableScreen>
															screenProvider,
													javax.a.a_2<ErrorMessages>
															errorMessagesProvider,
													javax.a.a_2
															<TimetableManager>
															managerProvider,
													javax.a.a_2
															<DateFormatter>
															dateFormatterProvider,
													javax.a.a_2<Context>
															contextProvider)
	{
		// Non-null checks only run when assertions are enabled. Otherwise a null provider surfaces
		// later, in the provider method.
		assert module != null;
		this.module = module;
		assert screenProvider != null;
		this.screenProvider = screenProvider;
		assert errorMessagesProvider != null;
		this.errorMessagesProvider = errorMessagesProvider;
		assert managerProvider != null;
		this.managerProvider = managerProvider;
		assert dateFormatterProvider != null;
		this.dateFormatterProvider = dateFormatterProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	/**
	 * Takes the same providers in the same order the constructor stores them.
	 */
	public static a.a.c_2<TimeTablePresenter> create(TimeTableModule
															 module,
													 javax.a.a_2
															 <TimeTableScreen>
															 screenProvider,
													 javax.a.a_2
															 <ErrorMessages>
															 errorMessagesProvider,
													 javax.a.a_2
															 <TimetableManager>
															 managerProvider,
													 javax.a.a_2
															 <DateFormatter>
															 dateFormatterProvider,
													 javax.a.a_2<Context>
															 contextProvider)
	{
		return new TimeTableModule_ProvidePresenterFactory(module,
														   screenProvider,
														   errorMessagesProvider,
														   managerProvider,
														   dateFormatterProvider,
														   contextProvider);
	}
}
