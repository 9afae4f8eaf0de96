/*
 * Builds a new AbsenceListLoader on each get(), pulling each of its four dependencies from its
 * Provider at that moment. Whether those dependencies are shared between loaders depends on what
 * each provider returns. Instances are made only through create, because the constructor is
 * private.
 */
package com.valsatix.ui.absences.loader;

import android.content.res.Resources;

import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.datetime.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbsenceListLoaderFactory implements Factory<AbsenceListLoader> {

    private final Provider<SessionApiHolder> apiServiceProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AccountManager> accountManagerProvider;

    private AbsenceListLoaderFactory(Provider<SessionApiHolder> apiServiceProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<Resources> resourcesProvider,
            Provider<AccountManager> accountManagerProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider goes
        // unnoticed until get() dereferences it.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static Factory<AbsenceListLoader> create(Provider<SessionApiHolder> apiServiceProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<Resources> resourcesProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new AbsenceListLoaderFactory(apiServiceProvider, dateFormatterProvider, resourcesProvider, accountManagerProvider);
    }

    /**
     * Each call returns a fresh loader and queries every provider again, in constructor order.
     */
    @Override
    public final AbsenceListLoader get() {
        return new AbsenceListLoader(apiServiceProvider.get(),
                dateFormatterProvider.get(),
                resourcesProvider.get(),
                accountManagerProvider.get());
    }
}
