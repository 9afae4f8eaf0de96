/*
 * Returns the view stored in a DayLayoutModule and throws a NullPointerException when that view is
 * null.
 */
package com.valsatix.ui.timetable.layout.day;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<DayLayoutView> {
  private final DayLayoutModule module;

  /**
   * The assert only acts when assertions are enabled at runtime.
   */
  private ViewFactory(DayLayoutModule module) {    assert module != null;
    this.module = module;
  }

  @Override
  public DayLayoutView get() {    return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DayLayoutView> create(DayLayoutModule module) {    return new ViewFactory(module);
  }
}
