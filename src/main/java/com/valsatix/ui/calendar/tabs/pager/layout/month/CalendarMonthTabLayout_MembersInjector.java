/*
 * Injects both presenters of the month tab layout: the base presenter through the base injector's
 * static helper, then the month presenter directly. Instances are built through create, since the
 * constructor is private.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;

public final class CalendarMonthTabLayout_MembersInjector implements MembersInjector<CalendarMonthTabLayout>{
  /**
   * Supplies the presenter that the base layout uses for lifecycle, refresh and legend calls.
   */
  private final Provider<CalendarTabPresenter> basePresenterProvider;

  private final Provider<CalendarMonthPresenter> presenterProvider;

  private CalendarMonthTabLayout_MembersInjector(Provider<CalendarTabPresenter> basePresenterProvider, Provider<CalendarMonthPresenter> presenterProvider) {  
    assert basePresenterProvider != null;
    this.basePresenterProvider = basePresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(CalendarMonthTabLayout instance) {
    if (instance == null) {
      // A null layout is rejected before any provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseCalendarTabLayout_MembersInjector.injectPresenter(instance, this.basePresenterProvider);
    // Assigned after the base presenter. Each presenter comes from its own provider, and date
    // calls from the layout go only to this one.
    instance.monthPresenter = this.presenterProvider.get();
  }

  public static MembersInjector<CalendarMonthTabLayout> create(Provider<CalendarTabPresenter> basePresenterProvider, Provider<CalendarMonthPresenter> presenterProvider) {  
      return new CalendarMonthTabLayout_MembersInjector(basePresenterProvider, presenterProvider);
  }
}
