/*
 * Dagger factory that builds a GradesPresenter on each get call. It pulls the view, grades
 * service, error messages and schedulers from their providers and passes them to
 * GradesPresenterModule.providePresenter.
 */
package com.valsatix.ui.grades;

import com.valsatix.data.api.service.GradesService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GradesPresenterModule_ProvidePresenterFactory implements Factory<GradesPresenter> {

    private final GradesPresenterModule module;
    private final Provider<GradesView> view;
    private final Provider<GradesService> api;
    private final Provider<ErrorMessages> gradeManager;
    private final Provider<SchedulerTransformers> apiSchedulerManager;

    private GradesPresenterModule_ProvidePresenterFactory(GradesPresenterModule module, Provider<GradesView> view, Provider<GradesService> api, Provider<ErrorMessages> gradeManager, Provider<SchedulerTransformers> apiSchedulerManager) {
        // These assertions run only when the JVM enables assertions, so null arguments are not
        // rejected otherwise.
        assert module != null;
        this.module = module;
        assert view != null;
        this.view = view;
        assert api != null;
        this.api = api;
        assert gradeManager != null;
        this.gradeManager = gradeManager;
        assert apiSchedulerManager != null;
        this.apiSchedulerManager = apiSchedulerManager;
    }

    public static Factory<GradesPresenter> create(GradesPresenterModule module, Provider<GradesView> view, Provider<GradesService> api, Provider<ErrorMessages> gradeManager, Provider<SchedulerTransformers> apiSchedulerManager) {
        return new GradesPresenterModule_ProvidePresenterFactory(module, view, api, gradeManager, apiSchedulerManager);
    }

    @Override
    public final GradesPresenter get() {
        // Nothing is cached, so every get call creates a new presenter; a null result becomes a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(
                GradesPresenterModule.providePresenter(view.get(), api.get(), gradeManager.get(), apiSchedulerManager.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
