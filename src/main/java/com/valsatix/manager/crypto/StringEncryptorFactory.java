/*
 * Builds a StringEncryptor on each get() from the current values of two providers, the Crypto and
 * the Entity; nothing is cached between calls.
 */
package com.valsatix.manager.crypto;

import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringEncryptorFactory implements Factory<StringEncryptor> {
    private final Provider<Crypto> cryptoProvider;
    private final Provider<Entity> keyChainProvider;

    /**
     * These asserts reject null providers only when the JVM runs with assertions enabled;
     * otherwise a null provider fails later, in get().
     */
    private StringEncryptorFactory(Provider<Crypto> cryptoProvider, Provider<Entity> keyChainProvider) {
        assert cryptoProvider != null;
        this.cryptoProvider = cryptoProvider;
        assert keyChainProvider != null;
        this.keyChainProvider = keyChainProvider;
    }

    public static Factory<StringEncryptor> create(Provider<Crypto> cryptoProvider, Provider<Entity> keyChainProvider) {
        return new StringEncryptorFactory(cryptoProvider, keyChainProvider);
    }

    @Override
    public StringEncryptor get() {
        return new StringEncryptor(this.cryptoProvider.get(), this.keyChainProvider.get());
    }
}
