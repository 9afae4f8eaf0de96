/*
 * Dagger factory that produces a ClassGradesPresenter by pulling the view, grades service, date
 * formatter, error messages and scheduler transformers from their providers and passing them to
 * ClassGradesModule.providePresenter. create is the public entry point because the constructor is
 * private. get builds a new presenter on each call rather than keeping one.
 */
package com.valsatix.ui.classgrades;

import com.valsatix.data.api.service.GradesService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassGradesModule_ProvidePresenterFactory implements Factory<ClassGradesPresenter> {

    private final ClassGradesModule module;
    private final Provider<ClassGradesView> viewProvider;
    private final Provider<GradesService> serviceProvider;
    /**
     * The three manager providers supply, in order, the DateFormatter, ErrorMessages and
     * SchedulerTransformers arguments of providePresenter, and get passes them in that order.
     */
    private final Provider<DateFormatter> firstManagerProvider;
    private final Provider<ErrorMessages> secondManagerProvider;
    private final Provider<SchedulerTransformers> thirdManagerProvider;

    private ClassGradesModule_ProvidePresenterFactory(
            ClassGradesModule module,
            Provider<ClassGradesView> viewProvider,
            Provider<GradesService> serviceProvider,
            Provider<DateFormatter> firstManagerProvider,
            Provider<ErrorMessages> secondManagerProvider,
            Provider<SchedulerTransformers> thirdManagerProvider) {
        // These null checks are asserts, active only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert firstManagerProvider != null;
        this.firstManagerProvider = firstManagerProvider;
        assert secondManagerProvider != null;
        this.secondManagerProvider = secondManagerProvider;
        assert thirdManagerProvider != null;
        this.thirdManagerProvider = thirdManagerProvider;
    }

    @Override
    public final ClassGradesPresenter get() {
        // Each get asks every provider for a value, so how those providers are scoped decides
        // whether presenters share dependencies; a null presenter becomes a NullPointerException
        // with the given message.
        return Preconditions.checkNotNull(ClassGradesModule.providePresenter(viewProvider.get(), serviceProvider.get(), firstManagerProvider.get(), secondManagerProvider.get(), thirdManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassGradesPresenter> create(
            ClassGradesModule module,
            Provider<ClassGradesView> viewProvider,
            Provider<GradesService> serviceProvider,
            Provider<DateFormatter> firstManagerProvider,
            Provider<ErrorMessages> secondManagerProvider,
            Provider<SchedulerTransformers> thirdManagerProvider) {
        return new ClassGradesModule_ProvidePresenterFactory(module, viewProvider, serviceProvider, firstManagerProvider, secondManagerProvider, thirdManagerProvider);
    }
}
