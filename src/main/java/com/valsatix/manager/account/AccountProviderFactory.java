package com.valsatix.manager.account;

import a.a.e_2;

import android.content.Context;

import com.valsatix.data.api.ApiService;

public final class AccountProviderFactory implements a.a.c_2 {
    private final a.a_2<FacultyAuthenticator> lazyAccount;
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<AccountManager> accountManagerProvider;
    private final javax.a.a_2<ApiService> apiServiceProvider;

    /**
     * Java asserts run only when enabled, so a null provider may be stored silently and fail later
     * inside a().
     */
    private AccountProviderFactory(a.a_2<FacultyAuthenticator> lazyAccount, javax.a.a_2<Context> contextProvider, javax.a.a_2<AccountManager> accountManagerProvider, javax.a.a_2<ApiService> apiServiceProvider) {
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
    public static a.a.c_2<FacultyAuthenticator> create(a.a_2<FacultyAuthenticator> lazyAccount, javax.a.a_2<Context> contextProvider, javax.a.a_2<AccountManager> accountManagerProvider, javax.a.a_2<ApiService> apiServiceProvider) {
        return new AccountProviderFactory(lazyAccount, contextProvider, accountManagerProvider, apiServiceProvider);
    }

    @Override
    public final Object a() {
        // Every call builds a new FacultyAuthenticator, pulling the context, account manager and
        // API service providers once each, and hands it with lazyAccount to e_2.a.
        return (FacultyAuthenticator) e_2.a(lazyAccount, new FacultyAuthenticator(contextProvider.a(), accountManagerProvider.a(), apiServiceProvider.a()));
    }
}
