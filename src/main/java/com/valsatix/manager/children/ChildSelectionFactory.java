/*
 * Produces ChildSelection instances for dependency injection: each get() call reads the
 * PreferenceStore, Gson and AccountManager providers once, constructs a new ChildSelection, which
 * loads its stored selections during construction, and then hands it with the members injector to
 * MembersInjectors.injectMembers before returning it.
 */
package com.valsatix.manager.children;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.google.gson.Gson;

public final class ChildSelectionFactory implements Factory {
    /**
     * Same pattern as the other factories: the new ChildSelection and lazyChildren are passed
     * together to MembersInjectors.injectMembers.
     */
    private final dagger.MembersInjector<ChildSelection> lazyChildren;
    private final javax.inject.Provider<PreferenceStore> storageProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<AccountManager> accountManagerProvider;

    /**
     * Assertions run only when enabled, so with them off a null argument is stored and only fails
     * once get() dereferences it.
     */
    private ChildSelectionFactory(final dagger.MembersInjector<ChildSelection> lazyChildren, final javax.inject.Provider<PreferenceStore> storageProvider, final javax.inject.Provider<Gson> gsonProvider, final javax.inject.Provider<AccountManager> accountManagerProvider) {
        assert lazyChildren != null;
        this.lazyChildren = lazyChildren;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static Factory<ChildSelection> create(final dagger.MembersInjector<ChildSelection> lazyChildren, final javax.inject.Provider<PreferenceStore> storageProvider, final javax.inject.Provider<Gson> gsonProvider, final javax.inject.Provider<AccountManager> accountManagerProvider) {
        return new ChildSelectionFactory(lazyChildren, storageProvider, gsonProvider, accountManagerProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached between calls, so two get() calls give two separate ChildSelection
        // objects, each reading storage and saving through its own map.
        return MembersInjectors.injectMembers(lazyChildren, new ChildSelection(storageProvider.get(), gsonProvider.get(), accountManagerProvider.get()));
    }
}
