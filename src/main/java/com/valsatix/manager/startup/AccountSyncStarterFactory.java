package com.valsatix.manager.startup;

import a.a.c_2;

import android.content.Context;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.push.PushManager;

import rx.i_2;

/**
 * Each a() call builds a new AccountSyncStarter, asking each of the six providers once, in
 * constructor argument order.
 */
public final class AccountSyncStarterFactory implements c_2 {
    private final javax.a.a_2<PreferenceStore> settingsProvider;

    private final javax.a.a_2<PushManager> dataSourceProvider;

    private final javax.a.a_2<AccountManager> accountManagerProvider;

    private final javax.a.a_2<i_2> schedulerProvider;

    private final javax.a.a_2<ChildSelection> childrenManagerProvider;

    private final javax.a.a_2<Context> contextProvider;

    /**
     * Null providers are caught only when assertions are enabled. Otherwise a null fails later, in
     * a().
     */
    private AccountSyncStarterFactory(javax.a.a_2<PreferenceStore> settingsProvider, javax.a.a_2<PushManager> dataSourceProvider, javax.a.a_2<AccountManager> accountManagerProvider, javax.a.a_2<i_2> schedulerProvider, javax.a.a_2<ChildSelection> childrenManagerProvider, javax.a.a_2<Context> contextProvider) {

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
    public final Object a() {
        return new AccountSyncStarter(settingsProvider.a(), dataSourceProvider.a(), accountManagerProvider.a(), schedulerProvider.a(), childrenManagerProvider.a(), contextProvider.a());
    }

    /**
     * Argument order must match the AccountSyncStarter constructor, because a() passes the values
     * by position.
     */
    public static c_2<AccountSyncStarter> create(javax.a.a_2<PreferenceStore> settingsProvider, javax.a.a_2<PushManager> dataSourceProvider, javax.a.a_2<AccountManager> accountManagerProvider, javax.a.a_2<i_2> schedulerProvider, javax.a.a_2<ChildSelection> childrenManagerProvider, javax.a.a_2<Context> contextProvider) {
        return new AccountSyncStarterFactory(settingsProvider, dataSourceProvider, accountManagerProvider, schedulerProvider, childrenManagerProvider, contextProvider);
    }
}
