package com.valsatix;

import android.content.Context;

/**
 * The Context provided is the App itself, so it lives as long as the process and is never an
 * Activity.
 */
public final class ContextFactory implements a.a.c_2<Context> {
  private final AppModule module;
  private final javax.a.a_2<App> appProvider;

  private ContextFactory(AppModule module, javax.a.a_2<App> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override public Context a() {
    return a.a.f.a(
        AppModule.provideContext(appProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<Context> create(AppModule module, javax.a.a_2<App> appProvider) {
    return new ContextFactory(module, appProvider);
  }

}
