/*
 * Supplies the praises tab presenter wherever a PraisesTabView is injected: get takes a presenter
 * from the provider and returns it through the module's asTabLayout, which hands back the same
 * object.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PraisesProvideTabLayoutFactory implements Factory<PraisesTabView> {
  private final PraisesTabModule module;

  private final Provider<PraisesPresenter> presenterProvider;

  private PraisesProvideTabLayoutFactory(PraisesTabModule module, Provider<PraisesPresenter> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No copy is made, so whether this is a fresh object depends on the presenter provider.
   */
  @Override
  public PraisesTabView get() {  
    return Preconditions.checkNotNull(
    module.asTabLayout(presenterProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraisesTabView> create(PraisesTabModule module, Provider<PraisesPresenter> presenterProvider) {  
      return
            new PraisesProvideTabLayoutFactory(module, presenterProvider);
  }
}
