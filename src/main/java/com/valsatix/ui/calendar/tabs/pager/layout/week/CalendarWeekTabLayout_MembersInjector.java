/*
 * Injects a CalendarWeekTabLayout: the base presenter field goes through the base class injector,
 * then the week presenter is taken from its own provider and stored in the presenter field that
 * the week layout calls.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarWeekTabLayout_MembersInjector implements MembersInjector<CalendarWeekTabLayout> {
  private final Provider<CalendarTabPresenter> presenterProvider;

  private final Provider<WeekTabPresenter> weekPresenterProvider;

  private CalendarWeekTabLayout_MembersInjector(
      Provider<CalendarTabPresenter> presenterProvider,
      Provider<WeekTabPresenter> weekPresenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert weekPresenterProvider != null;
    this.weekPresenterProvider = weekPresenterProvider;
  }

  @Override
  public void injectMembers(CalendarWeekTabLayout instance) {
    // A null instance is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseCalendarTabLayout_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each injectMembers call takes a value from weekPresenterProvider; whether it is the same
    // object the base field received depends on how the two providers are scoped.
    instance.presenter = weekPresenterProvider.get();
  }

  public static MembersInjector<CalendarWeekTabLayout> create(
      Provider<CalendarTabPresenter> presenterProvider,
      Provider<WeekTabPresenter> weekPresenterProvider) {
    return new CalendarWeekTabLayout_MembersInjector(presenterProvider, weekPresenterProvider);
  }
}
