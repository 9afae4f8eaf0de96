/*
 * Supplies the view kept in a DetailsOverviewModule. get throws a NullPointerException with a
 * message when that view is null. create is the only way to build the factory, because the
 * constructor is private.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsOverviewModule_ProvideViewFactory implements Factory<DetailsOverviewView> {
  private final DetailsOverviewModule module;

  private DetailsOverviewModule_ProvideViewFactory(DetailsOverviewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final DetailsOverviewView get() {
    return Preconditions.checkNotNull(
        module.view,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsOverviewView> create(DetailsOverviewModule module) {
    return new DetailsOverviewModule_ProvideViewFactory(module);
  }
}
