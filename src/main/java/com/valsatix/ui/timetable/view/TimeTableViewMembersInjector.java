package com.valsatix.ui.timetable.view;

import com.valsatix.manager.datetime.DateFormatter;

/**
 * Sets TimeTableView.dateFormatter from the provider.
 */
public final class TimeTableViewMembersInjector implements a.a_2 {
  private final javax.a.a_2<DateFormatter> dateFormatterProvider;

  @Override
  public final void a(Object obj) {
    TimeTableView instance = (TimeTableView) obj;
    // Rejects a null target before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dateFormatter = dateFormatterProvider.a();
  }

  private TimeTableViewMembersInjector(javax.a.a_2<DateFormatter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.dateFormatterProvider = provider;
  }

  public static a.a_2<TimeTableView> create(javax.a.a_2<DateFormatter> dateFormatterProvider) {
    return new TimeTableViewMembersInjector(dateFormatterProvider);
  }
}
