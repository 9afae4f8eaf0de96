package com.valsatix;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Looks up ConnectivityManager from the injected Context on every call.
 */
public final class ConnectivityManagerFactory implements a.a.c_2<ConnectivityManager> {
  private final SystemServiceModule module;
  private final javax.a.a_2<Context> contextProvider;

  private ConnectivityManagerFactory(SystemServiceModule module, javax.a.a_2<Context> contextProvider) {
    // These null checks run only with assertions enabled; otherwise null arguments are stored as
    // they are.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public ConnectivityManager a() {
    return a.a.f.a(
        (ConnectivityManager) contextProvider.a().getSystemService(Context.CONNECTIVITY_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<ConnectivityManager> create(SystemServiceModule module, javax.a.a_2<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

}
