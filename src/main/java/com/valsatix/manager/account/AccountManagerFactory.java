/*
 * Builds the app's AccountManager for dependency injection: create stores three providers, and
 * each get() call reads the platform android.accounts.AccountManager, the JsonCodec and the
 * StringEncryptor providers once each and passes them to a new AccountManager, so no instance is
 * shared between calls.
 */
package com.valsatix.manager.account;

import com.valsatix.data.json.JsonCodec;
import com.valsatix.manager.crypto.StringEncryptor;

public final class AccountManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<android.accounts.AccountManager> accountManagerProvider;
    private final javax.inject.Provider<JsonCodec> storeProvider;
    private final javax.inject.Provider<StringEncryptor> cryptoProvider;

    /**
     * The asserts only run when Java assertions are enabled; otherwise a null provider is stored
     * here and the failure shows up later as a NullPointerException inside get().
     */
    private AccountManagerFactory(javax.inject.Provider<android.accounts.AccountManager> accountManagerProvider, javax.inject.Provider<JsonCodec> storeProvider, javax.inject.Provider<StringEncryptor> cryptoProvider) {
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert cryptoProvider != null;
        this.cryptoProvider = cryptoProvider;
    }

    /**
     * Returns a new factory per call; the three providers are kept, not read, until get() runs.
     */
    public static dagger.internal.Factory<AccountManager> create(javax.inject.Provider<android.accounts.AccountManager> accountManagerProvider, javax.inject.Provider<JsonCodec> storeProvider, javax.inject.Provider<StringEncryptor> cryptoProvider) {
        return new AccountManagerFactory(accountManagerProvider, storeProvider, cryptoProvider);
    }

    @Override
    public final Object get() {
        // The providers are read in argument order, platform account manager first, then the
        // codec, then the encryptor.
        return new AccountManager(accountManagerProvider.get(), storeProvider.get(), cryptoProvider.get());
    }
}
