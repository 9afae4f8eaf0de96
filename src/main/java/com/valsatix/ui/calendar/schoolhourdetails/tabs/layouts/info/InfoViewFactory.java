/*
 * Returns the view stored in the given InfoTabModule on every get(), and fails with a
 * NullPointerException if that view is null.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoViewFactory implements Factory<InfoView> {
  private final InfoTabModule module;

  private InfoViewFactory(InfoTabModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final InfoView get() {
    return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoView> create(InfoTabModule module) {
    return new InfoViewFactory(module);
  }
}
