/*
 * Dagger factory that returns the Analytics value read from a static field and checks it for null
 * on each get; get never reads the module it holds.
 */
package com.valsatix.ui;

public final class UiModuleProvideFactory implements dagger.internal.Factory {
  private final UiModule module;

  private UiModuleProvideFactory(UiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final Object get() {  
    // Every call yields the same static lib.analytics.tracking.api.Analytics.a field, not a new instance.
    return dagger.internal.Preconditions.checkNotNull(
        lib.analytics.tracking.api.Analytics.a, 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Because the constructor is private, this is the way to build the factory from outside the
   * class.
   */
  public static dagger.internal.Factory<lib.analytics.tracking.api.Analytics> create(UiModule module) {  
    return new UiModuleProvideFactory(module);
  }
}
