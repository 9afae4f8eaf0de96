/*
 * Builds AccountSyncStarter objects for Dagger from six injected providers. create wraps the
 * providers in a new factory, and get resolves them into constructor arguments on every call, so
 * no AccountSyncStarter is cached here. The class implements the raw Factory, so get returns
 * Object and create hands the factory back as Factory<AccountSyncStarter> through an unchecked
 * conversion.
 */
package com.valsatix.manager.startup;

import dagger.internal.Factory;

import android.content.Context;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.push.PushManager;

import rx.Scheduler;

/**
 * Each get() call builds a new AccountSyncStarter, asking each of the six providers once, in
 * constructor argument order.
 */
public final class AccountSyncStarterFactory implements Factory {
    /**
     * Providers are kept instead of their values so each get() asks again; whether that yields new
     * objects depends on how each provider is bound.
     */
    private final javax.inject.Provider<PreferenceStore> settingsProvider;

    private final javax.inject.Provider<PushManager> dataSourceProvider;

    private final javax.inject.Provider<AccountManager> accountManagerProvider;

    private final javax.inject.Provider<Scheduler> schedulerProvider;

    private final javax.inject.Provider<ChildSelection> childrenManagerProvider;

    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Null providers are caught only when assertions are enabled. Otherwise a null fails later, in
     * get().
     */
    private AccountSyncStarterFactory(javax.inject.Provider<PreferenceStore> settingsProvider, javax.inject.Provider<PushManager> dataSourceProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<ChildSelection> childrenManagerProvider, javax.inject.Provider<Context> contextProvider) {

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert childrenManagerProvider != null;
        this.childrenManagerProvider = childrenManagerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The Scheduler resolved here is the one syncIfLoggedIn runs the token refresh on.
        return new AccountSyncStarter(settingsProvider.get(), dataSourceProvider.get(), accountManagerProvider.get(), schedulerProvider.get(), childrenManagerProvider.get(), contextProvider.get());
    }

    /**
     * Argument order must match the AccountSyncStarter constructor, because get() passes the values
     * by position.
     */
    public static Factory<AccountSyncStarter> create(javax.inject.Provider<PreferenceStore> settingsProvider, javax.inject.Provider<PushManager> dataSourceProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<ChildSelection> childrenManagerProvider, javax.inject.Provider<Context> contextProvider) {
        // A new factory per call, unlike SchedulerTransformersFactory, which shares one instance.
        return new AccountSyncStarterFactory(settingsProvider, dataSourceProvider, accountManagerProvider, schedulerProvider, childrenManagerProvider, contextProvider);
    }
}
