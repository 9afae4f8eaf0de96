/*
 * Dagger factory that starts Fabric with the provided kits on the provided Context, calling
 * AppModule.createFabric each time get() runs.
 */
package com.valsatix;

import android.content.Context;

import java.util.Set;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public final class FabricFactory implements dagger.internal.Factory<Fabric> {
  private final AppModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<Set<Kit>> kitsProvider;

  private FabricFactory(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Set<Kit>> kitsProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert kitsProvider != null;
    this.kitsProvider = kitsProvider;
  }

  @Override public Fabric get() {
    // Unlike the other factories, no null check is made, because createFabric returns null when
    // the kit set is empty; App.fabric can therefore be null.
    return AppModule.createFabric(contextProvider.get(), kitsProvider.get());
  }

  public static dagger.internal.Factory<Fabric> create(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Set<Kit>> kitsProvider) {
    return new FabricFactory(module, contextProvider, kitsProvider);
  }

}
