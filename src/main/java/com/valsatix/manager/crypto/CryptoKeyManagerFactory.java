/*
 * Supplies CryptoKeyManager instances through one shared factory. Each get() builds a new manager,
 * and its constructor attempts to load the native library.
 */
package com.valsatix.manager.crypto;

import dagger.internal.Factory;

public final class CryptoKeyManagerFactory implements dagger.internal.Factory<CryptoKeyManager> {
  @Override
  public CryptoKeyManager get() {
    return new CryptoKeyManager();  
  }

  private static final CryptoKeyManagerFactory INSTANCE = new CryptoKeyManagerFactory();

  public static Factory<CryptoKeyManager> create() {
    return INSTANCE;
  }
}
