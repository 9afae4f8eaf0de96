/*
 * Hands out the view stored in the module, throwing a NullPointerException with the given message
 * when that field is null; each get reads the field again, so it returns the view the module holds
 * at that moment.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekTabModule_ProvideWeekTabLayoutViewFactory implements Factory<WeekTabLayoutView> {
  private final WeekTabModule module;

  private WeekTabModule_ProvideWeekTabLayoutViewFactory(WeekTabModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WeekTabLayoutView get() {
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeekTabLayoutView> create(WeekTabModule module) {
    return new WeekTabModule_ProvideWeekTabLayoutViewFactory(module);
  }
}
