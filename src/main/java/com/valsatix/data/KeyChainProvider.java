/*
 * Creates a Conceal KeyChain for 256-bit keys, backed by SharedPreferences and using the Context
 * from its provider. Each get() call returns a new keychain object; the keys are kept in shared
 * preferences rather than inside the object.
 */
package com.valsatix.data;

import android.content.Context;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.keychain.KeyChain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyChainProvider implements Factory<KeyChain> {
  private final HttpClientModule module;

  private final Provider<Context> contextProvider;

  private KeyChainProvider(HttpClientModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyChain get() {
    // KEY_256 sets the key length the chain works with, 32 bytes.
    return Preconditions.checkNotNull(new SharedPrefsBackedKeyChain(contextProvider.get(), CryptoConfig.KEY_256), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyChain> create(HttpClientModule module,
      Provider<Context> contextProvider) {
    return new KeyChainProvider(module, contextProvider);
  }
}
