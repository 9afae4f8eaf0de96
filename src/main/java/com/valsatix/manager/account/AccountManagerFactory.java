package com.valsatix.manager.account;

import com.valsatix.data.json.JsonCodec;
import com.valsatix.manager.crypto.StringEncryptor;

public final class AccountManagerFactory implements a.a.c_2 {
    private final javax.a.a_2<android.accounts.AccountManager> accountManagerProvider;
    private final javax.a.a_2<JsonCodec> storeProvider;
    private final javax.a.a_2<StringEncryptor> cryptoProvider;

    private AccountManagerFactory(javax.a.a_2<android.accounts.AccountManager> accountManagerProvider, javax.a.a_2<JsonCodec> storeProvider, javax.a.a_2<StringEncryptor> cryptoProvider) {
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert cryptoProvider != null;
        this.cryptoProvider = cryptoProvider;
    }

    /**
     * Returns a new factory per call; the three providers are kept, not read, until a() runs.
     */
    public static a.a.c_2<AccountManager> create(javax.a.a_2<android.accounts.AccountManager> accountManagerProvider, javax.a.a_2<JsonCodec> storeProvider, javax.a.a_2<StringEncryptor> cryptoProvider) {
        return new AccountManagerFactory(accountManagerProvider, storeProvider, cryptoProvider);
    }

    @Override
    public final Object a() {
        // Every call reads each provider once and builds a separate AccountManager, so two calls
        // never return the same instance.
        return new AccountManager(accountManagerProvider.a(), storeProvider.a(), cryptoProvider.a());
    }
}
