package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

/**
 * The module field is kept, but providePresenter is static, so only the two providers shape the
 * result.
 */
public final class AbsenceMissingModule_ProvidePresenterFactory implements a.a.c_2<AbsenceMissingPresenter> {
    private final AbsenceMissingModule module;
    private final javax.a.a_2<AbsenceMissingView> viewProvider;
    private final javax.a.a_2<DetailsOverviewPresenter> detailsProvider;

    private AbsenceMissingModule_ProvidePresenterFactory(
            AbsenceMissingModule module,
            javax.a.a_2<AbsenceMissingView> viewProvider,
            javax.a.a_2<DetailsOverviewPresenter> detailsProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert detailsProvider != null;
        this.detailsProvider = detailsProvider;
    }

    @Override
    public AbsenceMissingPresenter a() {
        // Each call yields a fresh AbsenceMissingPresenterImpl. Nothing here caches it, so two
        // lookups give two presenters with separate selection state.
        return a.a.f.a(
                AbsenceMissingModule.providePresenter(viewProvider.a(), detailsProvider.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.c_2<AbsenceMissingPresenter> create(
            AbsenceMissingModule module,
            javax.a.a_2<AbsenceMissingView> viewProvider,
            javax.a.a_2<DetailsOverviewPresenter> detailsProvider) {
        return new AbsenceMissingModule_ProvidePresenterFactory(module, viewProvider, detailsProvider);
    }
}
