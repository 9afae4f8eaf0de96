/*
 * Exposes the calendar presenter under the FeedActions type: get asks the presenter provider for a
 * CalendarPresenter and returns it unchanged through CalendarModule.provideMainPresenter.
 */
package com.valsatix.ui.calendar;

import com.valsatix.ui.main.FeedActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarMainPresenterFactory implements Factory<FeedActions> {
  private final CalendarModule module;

  private final Provider<CalendarPresenter> presenterProvider;

  private CalendarMainPresenterFactory(
      CalendarModule module, Provider<CalendarPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedActions get() {
    // Whether this is the same presenter other consumers receive depends on how presenterProvider
    // scopes it; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        CalendarModule.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedActions> create(
      CalendarModule module, Provider<CalendarPresenter> presenterProvider) {
    return new CalendarMainPresenterFactory(module, presenterProvider);
  }
}
