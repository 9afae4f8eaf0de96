/*
 * Injects a PraisesTabLayout's members by passing the shared BasePraisesTabLayoutMembersInjector
 * helpers a PraisesTabView provider for the presenter and a DeviceInfo provider for the screen
 * info.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.praisesedit.tabs.layout.BasePraisesTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PraisesTabLayoutMembersInjector implements MembersInjector<PraisesTabLayout> {
  /**
   * Typed as the view interface; PraisesTabModule.asTabLayout is what exposes the presenter as
   * this type.
   */
  private final Provider<PraisesTabView> tabLayoutProvider;

  private final Provider<DeviceInfo> managerProvider;

  private PraisesTabLayoutMembersInjector(Provider<PraisesTabView> tabLayoutProvider, Provider<DeviceInfo> managerProvider) {  
    assert tabLayoutProvider != null;
    this.tabLayoutProvider = tabLayoutProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  /**
   * Null is rejected here before any helper runs; the presenter is injected first, then the screen
   * info.
   */
  @Override
  public void injectMembers(PraisesTabLayout instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePraisesTabLayoutMembersInjector.injectPresenter(instance, tabLayoutProvider);
    BasePraisesTabLayoutMembersInjector.injectScreenInfo(instance, managerProvider);
  }

  public static MembersInjector<PraisesTabLayout> create(Provider<PraisesTabView> tabLayoutProvider, Provider<DeviceInfo> managerProvider) {  
      return new PraisesTabLayoutMembersInjector(tabLayoutProvider, managerProvider);
  }
}
