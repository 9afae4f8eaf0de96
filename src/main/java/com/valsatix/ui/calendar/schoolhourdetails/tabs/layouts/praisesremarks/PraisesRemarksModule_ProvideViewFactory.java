/*
 * Hands Dagger the view held by a PraisesRemarksModule.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PraisesRemarksModule_ProvideViewFactory implements Factory<PraisesRemarksView> {
  private final PraisesRemarksModule module;

  private PraisesRemarksModule_ProvideViewFactory(PraisesRemarksModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final PraisesRemarksView get() {  
    // Returns the same view stored in the module on every call, so every consumer shares the
    // layout that built the module; a null view makes this throw.
    return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraisesRemarksView> create(PraisesRemarksModule module) {  
    return new PraisesRemarksModule_ProvideViewFactory(module);
  }
}
