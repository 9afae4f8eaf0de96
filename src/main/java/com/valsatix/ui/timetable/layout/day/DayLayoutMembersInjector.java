/*
 * Sets a day layout's presenter field from a provider. Each injectMembers call asks the provider
 * again, so whether layouts share a presenter depends on that provider.
 */
package com.valsatix.ui.timetable.layout.day;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DayLayoutMembersInjector implements MembersInjector<TimeTableDayLayout> {
  private final Provider<DayLayoutPresenter> presenterProvider;

  /**
   * The assert here only acts when assertions are enabled at runtime.
   */
  private DayLayoutMembersInjector(Provider<DayLayoutPresenter> presenterProvider) {    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TimeTableDayLayout instance) {
    // A null target fails here with an explicit message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TimeTableDayLayout> create(
      Provider<DayLayoutPresenter> presenterProvider) {    return new DayLayoutMembersInjector(presenterProvider);
  }
}
