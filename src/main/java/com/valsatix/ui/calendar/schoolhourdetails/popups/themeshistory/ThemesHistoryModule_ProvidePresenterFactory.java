/*
 * Dagger factory that builds a ThemesHistoryPresenter. It stores six providers and calls each one
 * on every get(), in parameter order, then passes the values to the module's static
 * providePresenter. The result is never cached, so each get() returns a new presenter.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemesHistoryModule_ProvidePresenterFactory implements Factory {
    private final ThemesHistoryModule module;

    private final Provider<ThemesHistoryView> viewProvider;

    private final Provider<LectureService> apiProvider;

    private final Provider<SchedulerTransformers> schedulersProvider;

    private final Provider<DateFormatter> dateFormatterProvider;

    private final Provider<ErrorMessages> errorMapperProvider;

    private final Provider<DetailsOverviewPresenter> detailsPresenterProvider;

    private ThemesHistoryModule_ProvidePresenterFactory(ThemesHistoryModule module,
            Provider<ThemesHistoryView> viewProvider,
            Provider<LectureService> apiProvider,
            Provider<SchedulerTransformers> schedulersProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<ErrorMessages> errorMapperProvider,
            Provider<DetailsOverviewPresenter> detailsPresenterProvider) {
        // These asserts run only when assertions are enabled, so a null argument otherwise fails
        // later, at get().
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
        assert detailsPresenterProvider != null;
        this.detailsPresenterProvider = detailsPresenterProvider;
    }

    public static Factory<ThemesHistoryPresenter> create(ThemesHistoryModule module,
            Provider<ThemesHistoryView> viewProvider,
            Provider<LectureService> apiProvider,
            Provider<SchedulerTransformers> schedulersProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<ErrorMessages> errorMapperProvider,
            Provider<DetailsOverviewPresenter> detailsPresenterProvider) {
        return new ThemesHistoryModule_ProvidePresenterFactory(module, viewProvider, apiProvider, schedulersProvider,
                dateFormatterProvider, errorMapperProvider, detailsPresenterProvider);
    }

    @Override
    public final Object get() {
        // checkNotNull throws a NullPointerException with this message if the provider method
        // returns null.
        return Preconditions.checkNotNull(ThemesHistoryModule.providePresenter(viewProvider.get(), apiProvider.get(),
                        schedulersProvider.get(), dateFormatterProvider.get(), errorMapperProvider.get(),
                        detailsPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
