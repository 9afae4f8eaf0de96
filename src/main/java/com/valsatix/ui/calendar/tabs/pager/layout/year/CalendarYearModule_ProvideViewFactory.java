/*
 * Supplies the view held by a CalendarYearModule: get returns module.view unchanged and throws
 * NullPointerException with the given message when it is null.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarYearModule_ProvideViewFactory implements Factory {
  private final CalendarYearModule module;

  private CalendarYearModule_ProvideViewFactory(CalendarYearModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The constructor is private, which leaves create as the only way to build one.
   */
  public static Factory<CalendarYearView> create(CalendarYearModule module) {
    return new CalendarYearModule_ProvideViewFactory(module);
  }

  @Override
  public final Object get() {
    return
        Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }
}
