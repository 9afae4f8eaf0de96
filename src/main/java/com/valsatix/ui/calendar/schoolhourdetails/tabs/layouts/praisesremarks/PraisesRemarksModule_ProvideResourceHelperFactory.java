/*
 * Builds the tab's PraisesRemarksMapper for Dagger. On each get() it reads a DeviceInfo and a
 * Context from its two providers and passes them to PraisesRemarksModule.provideResourceHelper,
 * which creates a new mapper per call. Instances come only from create, since the constructor is
 * private.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import android.content.Context;

import com.valsatix.manager.settings.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraisesRemarksModule_ProvideResourceHelperFactory implements Factory<PraisesRemarksMapper> {
  private final PraisesRemarksModule module;

  private final Provider<DeviceInfo> dataManagerProvider;

  private final Provider<Context> appContextProvider;

  private PraisesRemarksModule_ProvideResourceHelperFactory(PraisesRemarksModule module, Provider<DeviceInfo> dataManagerProvider, Provider<Context> appContextProvider) {  
    assert module != null;
    this.module = module;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public final PraisesRemarksMapper get() {  
    // Device info comes before context, matching provideResourceHelper's parameters; a null result
    // would throw here rather than reach the presenter.
    return Preconditions.checkNotNull(
        PraisesRemarksModule.provideResourceHelper(dataManagerProvider.get(), appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraisesRemarksMapper> create(PraisesRemarksModule module, Provider<DeviceInfo> dataManagerProvider, Provider<Context> appContextProvider) {  
    return new PraisesRemarksModule_ProvideResourceHelperFactory(module, dataManagerProvider, appContextProvider);
  }
}
