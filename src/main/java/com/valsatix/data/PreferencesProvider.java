/*
 * Opens the app's private SharedPreferences file named "valsatix" through the Context from its
 * provider, on every get() call. Android returns the same SharedPreferences object for the same
 * name within a process, so repeated calls share one in-memory store.
 */
package com.valsatix.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Uses a private preferences file. Renaming "valsatix" would leave earlier stored values behind
 * in the old file.
 */
public final class PreferencesProvider implements Factory<SharedPreferences> {
  private final HttpClientModule module;

  private final Provider<Context> contextProvider;

  private PreferencesProvider(HttpClientModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // MODE_PRIVATE restricts the file to this app, and checkNotNull throws NullPointerException if
    // the platform returns null.
    return Preconditions.checkNotNull(contextProvider.get().getSharedPreferences("valsatix", Context.MODE_PRIVATE), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(HttpClientModule module,
      Provider<Context> contextProvider) {
    return new PreferencesProvider(module, contextProvider);
  }
}
