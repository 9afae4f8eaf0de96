/*
 * Supplies the CalendarScreen a CalendarModule was created with, returning that same stored screen
 * on every get.
 */
package com.valsatix.ui.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarScreenFactory implements Factory<CalendarScreen> {
  private final CalendarModule module;

  private CalendarScreenFactory(CalendarModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CalendarScreen get() {
    // A module built with a null screen fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.screen, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarScreen> create(CalendarModule module) {
    return new CalendarScreenFactory(module);
  }
}
