/*
 * Supplies the missing-absence presenter on demand by pulling a view and a details overview
 * presenter from their providers and passing them to the module's static builder. Instances are
 * built only through create.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

public final class AbsenceMissingModule_ProvidePresenterFactory implements dagger.internal.Factory<AbsenceMissingPresenter> {
    private final AbsenceMissingModule module;
    private final javax.inject.Provider<AbsenceMissingView> viewProvider;
    private final javax.inject.Provider<DetailsOverviewPresenter> detailsProvider;

    private AbsenceMissingModule_ProvidePresenterFactory(
            AbsenceMissingModule module,
            javax.inject.Provider<AbsenceMissingView> viewProvider,
            javax.inject.Provider<DetailsOverviewPresenter> detailsProvider) {
        // These null checks run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert detailsProvider != null;
        this.detailsProvider = detailsProvider;
    }

    @Override
    public AbsenceMissingPresenter get() {
        // Each get() builds a new presenter from fresh provider values; checkNotNull throws with
        // this message if the builder ever returns null.
        return dagger.internal.Preconditions.checkNotNull(
                AbsenceMissingModule.providePresenter(viewProvider.get(), detailsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AbsenceMissingPresenter> create(
            AbsenceMissingModule module,
            javax.inject.Provider<AbsenceMissingView> viewProvider,
            javax.inject.Provider<DetailsOverviewPresenter> detailsProvider) {
        return new AbsenceMissingModule_ProvidePresenterFactory(module, viewProvider, detailsProvider);
    }
}
