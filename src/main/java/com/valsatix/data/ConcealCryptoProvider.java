/*
 * Builds a Conceal Crypto object configured for 256-bit keys from two parts: the KeyChain returned
 * by its provider and the native library held by the AndroidConceal singleton. Each get() call
 * creates a new Crypto object; the module reference is stored but get() does not read it.
 */
package com.valsatix.data;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.crypto.Conceal;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.keychain.KeyChain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcealCryptoProvider implements Factory<Crypto> {
  private final HttpClientModule module;

  private final Provider<KeyChain> keyChainProvider;

  private ConcealCryptoProvider(HttpClientModule module, Provider<KeyChain> keyChainProvider) {
    assert module != null;
    this.module = module;
    assert keyChainProvider != null;
    this.keyChainProvider = keyChainProvider;
  }

  @Override
  public Crypto get() {
    KeyChain keyChain = keyChainProvider.get();
    Conceal conceal = AndroidConceal.get();
    // checkNotNull can never fail here, because a constructor result is never null; it only
    // enforces the binding's non-null contract.
    return Preconditions.checkNotNull(new Crypto(keyChain, conceal.nativeLibrary, CryptoConfig.KEY_256), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Crypto> create(HttpClientModule module,
      Provider<KeyChain> keyChainProvider) {
    return new ConcealCryptoProvider(module, keyChainProvider);
  }
}
