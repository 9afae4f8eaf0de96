/*
 * Fills the PreferenceStore field of a DismissPushBroadcast from a provider, as a Dagger
 * MembersInjector. create wraps the provider, and injectMembers asks it for a value on each call.
 */
package com.valsatix.broadcast;

import com.valsatix.manager.preferences2.PreferenceStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DismissPushBroadcast_MembersInjector implements MembersInjector<DismissPushBroadcast> {
  private final Provider<PreferenceStore> settingsProvider;

  @Override
  public void injectMembers(DismissPushBroadcast instance) {
    // A null receiver is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }

  private DismissPushBroadcast_MembersInjector(Provider<PreferenceStore> settingsProvider) {
    // Asserts run only when enabled; without them, a null provider shows up as a
    // NullPointerException at the first injectMembers call.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<DismissPushBroadcast> create(Provider<PreferenceStore> settingsProvider) {
    return new DismissPushBroadcast_MembersInjector(settingsProvider);
  }
}
