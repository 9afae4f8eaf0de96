/*
 * Supplies the improvements tab presenter wherever a PraisesTabView is injected: get takes a
 * presenter from the provider and passes it through the module's asTabLayout, which returns that
 * same object typed as the view interface.
 */
package com.valsatix.ui.praisesedit.tabs.layout.improvements;

import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImprovementsProvideTabLayoutFactory implements Factory<PraisesTabView> {
  private final ImprovementsTabModule module;

  private final Provider<ImprovementsTabPresenter> presenterProvider;

  private ImprovementsProvideTabLayoutFactory(ImprovementsTabModule module, Provider<ImprovementsTabPresenter> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No copy is made, so whether each call yields a fresh object depends only on what the presenter
   * provider returns.
   */
  @Override
  public PraisesTabView get() {  
    return Preconditions.checkNotNull(
    module.asTabLayout(presenterProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraisesTabView> create(ImprovementsTabModule module, Provider<ImprovementsTabPresenter> presenterProvider) {  
      return
            new ImprovementsProvideTabLayoutFactory(module, presenterProvider);
  }
}
