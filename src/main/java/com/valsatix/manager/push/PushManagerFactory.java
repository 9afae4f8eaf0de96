/*
 * Builds a fresh PushManager on every get call. It pulls the instance id, push service, account
 * manager and Gson from their providers, in constructor order. Instances come only from the static
 * create method, because the constructor is private.
 */
package com.valsatix.manager.push;

import com.valsatix.data.api.service.PushService;
import com.valsatix.manager.account.AccountManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushManagerFactory implements Factory<PushManager> {
  private final Provider<FirebaseInstanceId> instanceIdProvider;

  private final Provider<PushService> apiProvider;

  private final Provider<AccountManager> accountProvider;

  private final Provider<Gson> gsonProvider;

  private PushManagerFactory(
      Provider<FirebaseInstanceId> instanceIdProvider,
      Provider<PushService> apiProvider,
      Provider<AccountManager> accountProvider,
      Provider<Gson> gsonProvider) {
    // The asserts reject null providers only when assertions are enabled; otherwise a null
    // provider fails later, when get calls it.
    assert instanceIdProvider != null;
    this.instanceIdProvider = instanceIdProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushManager get() {
    // Providers are queried here rather than in the constructor, so each PushManager receives what
    // they yield at call time.
    return new PushManager(
        instanceIdProvider.get(), apiProvider.get(), accountProvider.get(), gsonProvider.get());
  }

  public static Factory<PushManager> create(
      Provider<FirebaseInstanceId> instanceIdProvider,
      Provider<PushService> apiProvider,
      Provider<AccountManager> accountProvider,
      Provider<Gson> gsonProvider) {
    return new PushManagerFactory(instanceIdProvider, apiProvider, accountProvider, gsonProvider);
  }
}
