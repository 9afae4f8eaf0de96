/*
 * Builds the timetable presenter on each get() by reading five providers and passing their values
 * to TimeTableModule.providePresenter, which returns a new TimeTableDataPresenter. Instances come
 * only from create, and the constructor asserts that the module and every provider are non-null.
 */
package com.valsatix.ui.timetable;

import android.content.Context;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.ui.timetable.manager.TimetableManager;

public final class TimeTableModule_ProvidePresenterFactory implements dagger.internal.Factory
{
	private final TimeTableModule module;
	private final javax.inject.Provider<TimeTableScreen> screenProvider;
	private final javax.inject.Provider<ErrorMessages> errorMessagesProvider;
	private final javax.inject.Provider<TimetableManager> managerProvider;
	private final javax.inject.Provider<DateFormatter> dateFormatterProvider;
	private final javax.inject.Provider<Context> contextProvider;

	@Override
	public final Object get()
	{
		// Arguments go in providePresenter's order: screen, error messages, manager, date
		// formatter, context; a null result fails with the message below.
		return dagger.internal.Preconditions
				.checkNotNull(TimeTableModule.providePresenter(screenProvider.get(),
													errorMessagesProvider.get(),
													managerProvider.get(),
													dateFormatterProvider.get(),
													contextProvider.get()),
				   "Cannot return null from a non-@Nullable @Provides method");
	}

	private TimeTableModule_ProvidePresenterFactory(TimeTableModule module,
													javax.inject.Provider<TimeTableScreen>
															screenProvider,
													javax.inject.Provider<ErrorMessages>
															errorMessagesProvider,
													javax.inject.Provider
															<TimetableManager>
															managerProvider,
													javax.inject.Provider
															<DateFormatter>
															dateFormatterProvider,
													javax.inject.Provider<Context>
															contextProvider)
	{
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

	public static dagger.internal.Factory<TimeTablePresenter> create(TimeTableModule
															 module,
													 javax.inject.Provider
															 <TimeTableScreen>
															 screenProvider,
													 javax.inject.Provider
															 <ErrorMessages>
															 errorMessagesProvider,
													 javax.inject.Provider
															 <TimetableManager>
															 managerProvider,
													 javax.inject.Provider
															 <DateFormatter>
															 dateFormatterProvider,
													 javax.inject.Provider<Context>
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
