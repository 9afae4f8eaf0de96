/*
 * Creates FeedNotificationDismisser instances from three providers. create stores the providers,
 * and each get pulls a preference store, a unit manager and an API service and returns a new
 * dismisser. Instances are not shared between get calls.
 */
package com.valsatix.ui.main.feed;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.preferences2.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedNotificationDismisser_Factory implements Factory<FeedNotificationDismisser> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<UnitManager> unitManagerProvider;

  private final Provider<AuthenticatedApiService> apiProvider;

  private FeedNotificationDismisser_Factory(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<UnitManager> unitManagerProvider,
      Provider<AuthenticatedApiService> apiProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider fails later,
    // in get.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert unitManagerProvider != null;
    this.unitManagerProvider = unitManagerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public final FeedNotificationDismisser get() {
    // The order matches the dismisser's constructor: preferences, unit manager, then API service.
    return new FeedNotificationDismisser(
        preferenceStoreProvider.get(), unitManagerProvider.get(), apiProvider.get());
  }

  public static Factory<FeedNotificationDismisser> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<UnitManager> unitManagerProvider,
      Provider<AuthenticatedApiService> apiProvider) {
    return new FeedNotificationDismisser_Factory(
        preferenceStoreProvider, unitManagerProvider, apiProvider);
  }
}
