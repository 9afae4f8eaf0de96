/*
 * Provides the month view held in the module and throws if it is null.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarMonthView_Factory implements Factory<CalendarMonthView> {
  private final CalendarMonthModule module;

  private CalendarMonthView_Factory(CalendarMonthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final CalendarMonthView get() {
    // Returns the module's stored view each time, so every request gets the same layout instance.
    return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarMonthView> create(CalendarMonthModule module) {
    return new CalendarMonthView_Factory(module);
  }
}
