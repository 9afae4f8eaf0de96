/*
 * Supplies AbsenceLatePresenter instances. It takes a view, a DateFormatter and a
 * DetailsOverviewPresenter from their providers and passes them to
 * AbsenceLateModule.providePresenter.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbsenceLateModule_ProvidePresenterFactory implements Factory<AbsenceLatePresenter> {
    private final AbsenceLateModule module;
    private final Provider<AbsenceLateView> viewProvider;
    private final Provider<DateFormatter> managerProvider;
    private final Provider<DetailsOverviewPresenter> detailsProvider;

    private AbsenceLateModule_ProvidePresenterFactory(
            AbsenceLateModule module,
            Provider<AbsenceLateView> viewProvider,
            Provider<DateFormatter> managerProvider,
            Provider<DetailsOverviewPresenter> detailsProvider) {
        // These checks run only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert detailsProvider != null;
        this.detailsProvider = detailsProvider;
    }

    @Override
    public final AbsenceLatePresenter get() {
        // Each get call draws values from all three providers and builds a new
        // AbsenceLatePresenterImpl, so two calls never return the same presenter. A null result
        // would throw NullPointerException with this message.
        return Preconditions.checkNotNull(
                AbsenceLateModule.providePresenter(viewProvider.get(), managerProvider.get(), detailsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static Factory<AbsenceLatePresenter> create(
            AbsenceLateModule module,
            Provider<AbsenceLateView> viewProvider,
            Provider<DateFormatter> managerProvider,
            Provider<DetailsOverviewPresenter> detailsProvider) {
        return new AbsenceLateModule_ProvidePresenterFactory(module, viewProvider, managerProvider, detailsProvider);
    }
}
