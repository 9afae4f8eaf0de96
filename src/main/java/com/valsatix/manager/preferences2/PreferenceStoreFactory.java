/*
 * Factory that builds a new PreferenceStore on each get call from whatever its two providers
 * return at that moment. Instances come only from create, because the constructor is private.
 */
package com.valsatix.manager.preferences2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private PreferenceStoreFactory(
      Provider<SharedPreferences> prefsProvider, Provider<Gson> gsonProvider) {
    // These null checks run only when Java assertions are enabled.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceStore get() {
    return new PreferenceStore(prefsProvider.get(), gsonProvider.get());
  }

  public static Factory<PreferenceStore> create(
      Provider<SharedPreferences> prefsProvider, Provider<Gson> gsonProvider) {
    return new PreferenceStoreFactory(prefsProvider, gsonProvider);
  }
}
