/*
 * Builds a SchoolHourStore on each get. It pulls a lecture service, an HourDetailsOverviewBuilder
 * and scheduler transformers from three providers and passes them to the module's static
 * provideRemarksInteractor. Nothing is requested until get, and no store is cached between calls.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.HourDetailsOverviewBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolHourDetailsModule_ProvideRemarksInteractorFactory
        implements Factory<SchoolHourStore> {
    private final SchoolHourDetailsModule module;
    private final Provider<LectureService> apiProvider;
    /**
     * Supplies the overview builder that the store receives as its second argument.
     */
    private final Provider<HourDetailsOverviewBuilder> detailsOverviewPresenterProvider;
    private final Provider<SchedulerTransformers> managerProvider;

    private SchoolHourDetailsModule_ProvideRemarksInteractorFactory(
            SchoolHourDetailsModule module,
            Provider<LectureService> apiProvider,
            Provider<HourDetailsOverviewBuilder> detailsOverviewPresenterProvider,
            Provider<SchedulerTransformers> managerProvider) {
        // These asserts reject null arguments only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert detailsOverviewPresenterProvider != null;
        this.detailsOverviewPresenterProvider = detailsOverviewPresenterProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    /**
     * create just stores its arguments in constructor order.
     */
    public static Factory<SchoolHourStore> create(
            SchoolHourDetailsModule module,
            Provider<LectureService> apiProvider,
            Provider<HourDetailsOverviewBuilder> detailsOverviewPresenterProvider,
            Provider<SchedulerTransformers> managerProvider) {
        return new SchoolHourDetailsModule_ProvideRemarksInteractorFactory(
                module, apiProvider, detailsOverviewPresenterProvider, managerProvider);
    }

    @Override
    public final SchoolHourStore get() {
        // The three providers are asked left to right, so a failure in one leaves the later ones
        // unasked. A null store is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                SchoolHourDetailsModule.provideRemarksInteractor(apiProvider.get(), detailsOverviewPresenterProvider.get(), managerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
