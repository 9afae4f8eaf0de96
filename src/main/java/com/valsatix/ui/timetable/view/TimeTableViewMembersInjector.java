/*
 * Dagger members injector for TimeTableView: create wraps a DateFormatter provider, and each
 * injectMembers call casts the target, rejects null with a NullPointerException and stores a fresh
 * provider.get() result in the view's dateFormatter field.
 */
package com.valsatix.ui.timetable.view;

import com.valsatix.manager.datetime.DateFormatter;

public final class TimeTableViewMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<DateFormatter> dateFormatterProvider;

  @Override
  public final void injectMembers(Object obj) {
    TimeTableView instance = (TimeTableView) obj;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dateFormatter = dateFormatterProvider.get();
  }

  private TimeTableViewMembersInjector(javax.inject.Provider<DateFormatter> provider) {
    assert provider != null;
    this.dateFormatterProvider = provider;
  }

  public static dagger.MembersInjector<TimeTableView> create(javax.inject.Provider<DateFormatter> dateFormatterProvider) {
    return new TimeTableViewMembersInjector(dateFormatterProvider);
  }
}
