/*
 * Factory that yields the base-typed presenter by taking a WeekTabPresenter from its provider and
 * passing it through WeekTabModule.provideCalendarTabPresenter, which returns it unchanged.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeekTabModule_ProvideCalendarTabPresenterFactory implements Factory<CalendarTabPresenter> {
  private final WeekTabModule module;

  private final Provider<WeekTabPresenter> weekPresenterProvider;

  private WeekTabModule_ProvideCalendarTabPresenterFactory(
      WeekTabModule module, Provider<WeekTabPresenter> weekPresenterProvider) {
    assert module != null;
    this.module = module;
    assert weekPresenterProvider != null;
    this.weekPresenterProvider = weekPresenterProvider;
  }

  @Override
  public CalendarTabPresenter get() {
    // checkNotNull turns a null result into a NullPointerException with this message, so the
    // injector does not receive null.
    return Preconditions.checkNotNull(
        WeekTabModule.provideCalendarTabPresenter(weekPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarTabPresenter> create(
      WeekTabModule module, Provider<WeekTabPresenter> weekPresenterProvider) {
    return new WeekTabModule_ProvideCalendarTabPresenterFactory(module, weekPresenterProvider);
  }
}
