/*
 * Builds the row presenter on each get by pulling the view and the calendar presenter from their
 * providers and passing them to the module's static provider method, failing if that returns null.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import com.valsatix.ui.calendar.CalendarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolHourPresenterFactory implements Factory<SchoolHourItemPresenter> {

	private final SchoolHourItemModule module;
	private final Provider<SchoolHourItemView> viewProvider;
	private final Provider<CalendarPresenter> calendarProvider;

	private SchoolHourPresenterFactory(SchoolHourItemModule module, Provider<SchoolHourItemView> viewProvider, Provider<CalendarPresenter> calendarProvider) {
		// These asserts run only when Java assertions are enabled; otherwise a null provider shows
		// up later, in get.
		assert module != null;
		this.module = module;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert calendarProvider != null;
		this.calendarProvider = calendarProvider;
	}

	public static Factory<SchoolHourItemPresenter> create(SchoolHourItemModule module, Provider<SchoolHourItemView> viewProvider, Provider<CalendarPresenter> calendarProvider) {
		return new SchoolHourPresenterFactory(module, viewProvider, calendarProvider);
	}

	@Override
	public final SchoolHourItemPresenter get() {
		// Each get creates a new DefaultSchoolHourItemPresenter, because providePresenter
		// constructs one on every call.
		return Preconditions.checkNotNull(SchoolHourItemModule.providePresenter(viewProvider.get(), calendarProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}
}
