/*
 * Produces a Conceal Entity derived from the CryptoKeyManager's token: get() obtains the manager
 * from its provider, reads getToken() and passes it to Entity.create. A new Entity is made on
 * every call, so a changed token yields a different entity on the next call.
 */
package com.valsatix.data;

import com.valsatix.manager.crypto.CryptoKeyManager;
import com.facebook.crypto.Entity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoManagerProvider implements Factory<Entity> {
  private final HttpClientModule module;

  private final Provider<CryptoKeyManager> keyManagerProvider;

  private CryptoManagerProvider(HttpClientModule module,
      Provider<CryptoKeyManager> keyManagerProvider) {
    assert module != null;
    this.module = module;
    assert keyManagerProvider != null;
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public Entity get() {
    // If Entity.create returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(Entity.create(keyManagerProvider.get().getToken()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Entity> create(HttpClientModule module,
      Provider<CryptoKeyManager> keyManagerProvider) {
    return new CryptoManagerProvider(module, keyManagerProvider);
  }
}
