/*
 * Builds a LectureGroupsManager on each get. It pulls a LectureService from its provider and
 * passes it to the module's static provideInteractor, and nothing is cached between calls.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolHourDetailsModule_ProvideInteractorFactory
        implements Factory<LectureGroupsManager> {
    private final SchoolHourDetailsModule module;
    private final Provider<LectureService> apiProvider;

    private SchoolHourDetailsModule_ProvideInteractorFactory(SchoolHourDetailsModule module, Provider<LectureService> apiProvider) {
        // These asserts reject null arguments only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    /**
     * create only stores its arguments, so no service is requested until get.
     */
    public static Factory<LectureGroupsManager> create(
            SchoolHourDetailsModule module, Provider<LectureService> apiProvider) {
        return new SchoolHourDetailsModule_ProvideInteractorFactory(module, apiProvider);
    }

    @Override
    public final LectureGroupsManager get() {
        // A null result becomes a NullPointerException with this message instead of flowing on to
        // the caller.
        return Preconditions.checkNotNull(
                SchoolHourDetailsModule.provideInteractor(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
