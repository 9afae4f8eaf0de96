package com.valsatix;

import android.content.Context;

import java.util.Set;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/**
 * Each call reads the Context and kit set fresh from their providers.
 */
public final class FabricFactory implements a.a.c_2<Fabric> {
  private final AppModule module;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<Set<Kit>> kitsProvider;

  private FabricFactory(AppModule module, javax.a.a_2<Context> contextProvider, javax.a.a_2<Set<Kit>> kitsProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert kitsProvider != null;
    this.kitsProvider = kitsProvider;
  }

  /**
   * This is the only factory here that can return null: with no kits, createFabric returns null
   * and it is passed on unwrapped.
   */
  @Override public Fabric a() {
    return AppModule.createFabric(contextProvider.a(), kitsProvider.a());
  }

  public static a.a.c_2<Fabric> create(AppModule module, javax.a.a_2<Context> contextProvider, javax.a.a_2<Set<Kit>> kitsProvider) {
    return new FabricFactory(module, contextProvider, kitsProvider);
  }

}
