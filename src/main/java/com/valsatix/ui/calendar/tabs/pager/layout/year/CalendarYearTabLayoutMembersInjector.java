/*
 * Injects a CalendarYearTabLayout by setting the presenter field it inherits from
 * AbsCalendarYearTabLayout to a value drawn from the stored provider on each injectMembers call.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarYearTabLayoutMembersInjector implements MembersInjector {
  private final Provider<CalendarYearPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    // The cast itself accepts null, so the explicit check is what rejects a null instance.
    CalendarYearTabLayout calendarYearTabLayout = (CalendarYearTabLayout) instance;
    if (calendarYearTabLayout == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AbsCalendarYearTabLayout) calendarYearTabLayout).presenter = presenterProvider.get();
  }

  private CalendarYearTabLayoutMembersInjector(Provider<CalendarYearPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The constructor is private, so create is the only way to obtain one.
   */
  public static MembersInjector<CalendarYearTabLayout> create(Provider<CalendarYearPresenter> presenterProvider) {
    return new CalendarYearTabLayoutMembersInjector(presenterProvider);
  }
}
