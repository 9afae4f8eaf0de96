/*
 * Produces PraisesEditPresenter instances for injection. On every call, get pulls the view and the
 * four services from their providers and passes them to the static
 * PraisesEditModule.providePresenter, so each call yields a new PraisesEditPresenterImpl.
 * Preconditions.checkNotNull rejects a null result with the given message. The constructor is
 * private, so create is the only way to build one.
 */
package com.valsatix.ui.praisesedit;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.data.api.service.FacultyService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraisesEditModule_ProvidePresenterFactory implements Factory {
    private final PraisesEditModule module;
    private final Provider<PraisesEditView> viewProvider;
    private final Provider<LectureService> apiServiceProvider;
    private final Provider<ErrorMessages> errorHelperProvider;
    private final Provider<SchedulerTransformers> schedulerProvider;
    private final Provider<FacultyService> dataRepositoryProvider;

    @Override
    public final Object get() {
        // Each provider's get() runs in argument order: view, lecture service, error messages,
        // schedulers, then faculty service, which matches the parameters of providePresenter.
        return Preconditions.checkNotNull(PraisesEditModule.providePresenter(this.viewProvider.get(),
                this.apiServiceProvider.get(), this.errorHelperProvider.get(), this.schedulerProvider.get(),
                this.dataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private PraisesEditModule_ProvidePresenterFactory(PraisesEditModule module,
                                                      Provider<PraisesEditView> viewProvider,
                                                      Provider<LectureService> apiServiceProvider,
                                                      Provider<ErrorMessages> errorHelperProvider,
                                                      Provider<SchedulerTransformers> schedulerProvider,
                                                      Provider<FacultyService> dataRepositoryProvider) {
        // These asserts catch null providers only when assertions are enabled at run time;
        // otherwise a null provider fails later, when get dereferences it.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert errorHelperProvider != null;
        this.errorHelperProvider = errorHelperProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    /**
     * Wraps the module and the five providers without calling any of them, so nothing is resolved
     * until get.
     */
    public static Factory<PraisesEditPresenter> create(PraisesEditModule module,
                                                       Provider<PraisesEditView> viewProvider,
                                                       Provider<LectureService> apiServiceProvider,
                                                       Provider<ErrorMessages> errorHelperProvider,
                                                       Provider<SchedulerTransformers> schedulerProvider,
                                                       Provider<FacultyService> dataRepositoryProvider) {
        return new PraisesEditModule_ProvidePresenterFactory(module, viewProvider, apiServiceProvider,
                errorHelperProvider, schedulerProvider, dataRepositoryProvider);
    }
}
