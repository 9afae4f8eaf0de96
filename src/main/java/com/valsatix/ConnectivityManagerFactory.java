/*
 * Dagger factory that looks up the ConnectivityManager system service on the provided Context at
 * each get() call.
 */
package com.valsatix;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements dagger.internal.Factory<ConnectivityManager> {
  private final SystemServiceModule module;
  private final javax.inject.Provider<Context> contextProvider;

  private ConnectivityManagerFactory(SystemServiceModule module, javax.inject.Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public ConnectivityManager get() {
    // getSystemService returns Object, hence the cast; a null result makes checkNotNull throw a
    // NullPointerException with the message below.
    return dagger.internal.Preconditions.checkNotNull(
        (ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Instances come only from create, since the constructor is private.
   */
  public static dagger.internal.Factory<ConnectivityManager> create(SystemServiceModule module, javax.inject.Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

}
