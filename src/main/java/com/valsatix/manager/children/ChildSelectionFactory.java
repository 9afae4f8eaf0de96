package com.valsatix.manager.children;

import a.a.c_2;
import a.a.e_2;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.google.gson.f;

public final class ChildSelectionFactory implements c_2 {
    /**
     * Same pattern as the other factories: the new ChildSelection and lazyChildren are passed
     * together to e_2.a.
     */
    private final a.a_2<ChildSelection> lazyChildren;
    private final javax.a.a_2<PreferenceStore> storageProvider;
    private final javax.a.a_2<f> gsonProvider;
    private final javax.a.a_2<AccountManager> accountManagerProvider;

    /**
     * Asserts run only when enabled, so null providers are not rejected by default.
     */
    private ChildSelectionFactory(final a.a_2<ChildSelection> lazyChildren, final javax.a.a_2<PreferenceStore> storageProvider, final javax.a.a_2<f> gsonProvider, final javax.a.a_2<AccountManager> accountManagerProvider) {
        assert lazyChildren != null;
        this.lazyChildren = lazyChildren;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static c_2<ChildSelection> create(final a.a_2<ChildSelection> lazyChildren, final javax.a.a_2<PreferenceStore> storageProvider, final javax.a.a_2<f> gsonProvider, final javax.a.a_2<AccountManager> accountManagerProvider) {
        return new ChildSelectionFactory(lazyChildren, storageProvider, gsonProvider, accountManagerProvider);
    }

    @Override
    public final Object a() {
        // Each call reads the storage, gson and account manager providers once and builds a new
        // ChildSelection, which loads its stored map in the constructor.
        return (ChildSelection) e_2.a(lazyChildren, new ChildSelection(storageProvider.a(), gsonProvider.a(), accountManagerProvider.a()));
    }
}
