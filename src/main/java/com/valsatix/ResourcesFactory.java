/*
 * Dagger factory that returns the Resources of the provided Context, fetched anew on each get().
 */
package com.valsatix;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesFactory implements dagger.internal.Factory<Resources> {
  private final SystemServiceModule module;
  private final javax.inject.Provider<Context> contextProvider;

  private ResourcesFactory(SystemServiceModule module, javax.inject.Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public Resources get() {
    // A null Resources makes checkNotNull throw a NullPointerException with the message below.
    return dagger.internal.Preconditions.checkNotNull(
        contextProvider.get().getResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Instances come only from create, since the constructor is private.
   */
  public static dagger.internal.Factory<Resources> create(SystemServiceModule module, javax.inject.Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

}
