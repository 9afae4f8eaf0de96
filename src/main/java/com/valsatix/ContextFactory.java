/*
 * Dagger factory that supplies the App from its provider as the Context, through
 * AppModule.provideContext.
 */
package com.valsatix;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;
  private final javax.inject.Provider<App> appProvider;

  private ContextFactory(AppModule module, javax.inject.Provider<App> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override public Context get() {
    // The App itself is returned, so a null App from the provider makes checkNotNull throw a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        AppModule.provideContext(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Context> create(AppModule module, javax.inject.Provider<App> appProvider) {
    return new ContextFactory(module, appProvider);
  }

}
