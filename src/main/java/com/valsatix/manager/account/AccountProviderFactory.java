package com.valsatix.manager.account;

import dagger.internal.MembersInjectors;

import android.content.Context;

import com.valsatix.data.api.ApiService;

public final class AccountProviderFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<FacultyAuthenticator> lazyAccount;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AccountManager> accountManagerProvider;
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    /**
     * Java asserts run only when enabled, so a null provider may be stored silently and fail later
     * inside get().
     */
    private AccountProviderFactory(dagger.MembersInjector<FacultyAuthenticator> lazyAccount, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
        assert lazyAccount != null;
        this.lazyAccount = lazyAccount;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Returns a new factory on each call; nothing is shared between factories.
     */
    public static dagger.internal.Factory<FacultyAuthenticator> create(dagger.MembersInjector<FacultyAuthenticator> lazyAccount, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
        return new AccountProviderFactory(lazyAccount, contextProvider, accountManagerProvider, apiServiceProvider);
    }

    @Override
    public final Object get() {
        // Every call builds a new FacultyAuthenticator, pulling the context, account manager and
        // API service providers once each, and hands it with lazyAccount to MembersInjectors.injectMembers.
        return MembersInjectors.injectMembers(lazyAccount, new FacultyAuthenticator(contextProvider.get(), accountManagerProvider.get(), apiServiceProvider.get()));
    }
}
