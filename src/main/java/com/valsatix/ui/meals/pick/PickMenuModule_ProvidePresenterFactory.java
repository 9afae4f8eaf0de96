/*
 * Supplies a PickMenuPresenter each time get() is called. It pulls the view, API holder, scheduler
 * transformers, error messages and resources from their providers, then passes them to the static
 * PickMenuModule.providePresenter. Instances come only from create, because the constructor is
 * private.
 */
package com.valsatix.ui.meals.pick;

import android.content.res.Resources;

import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickMenuModule_ProvidePresenterFactory implements Factory<PickMenuPresenter> {
    private final PickMenuModule module;
    private final Provider<MealPickView> viewProvider;
    private final Provider<AuthApiHolder> apiProvider;
    private final Provider<SchedulerTransformers> managerProvider;
    /**
     * This provider yields ErrorMessages, which goes in as the fourth argument of
     * providePresenter.
     */
    private final Provider<ErrorMessages> userManagerProvider;
    private final Provider<Resources> resourcesProvider;

    private PickMenuModule_ProvidePresenterFactory(PickMenuModule module, Provider<MealPickView> viewProvider, Provider<AuthApiHolder> apiProvider, Provider<SchedulerTransformers> managerProvider, Provider<ErrorMessages> userManagerProvider, Provider<Resources> resourcesProvider) {
        // The assert checks run only when assertions are enabled, so they do not guard against
        // null in a normal build.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public PickMenuPresenter get() {
        // Each call pulls fresh values from every provider and builds a new presenter. A null
        // result throws NullPointerException with this message.
        return Preconditions.checkNotNull(PickMenuModule.providePresenter(viewProvider.get(), apiProvider.get(), managerProvider.get(), userManagerProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Public way to get a factory, since the constructor is private.
     */
    public static Factory<PickMenuPresenter> create(PickMenuModule module, Provider<MealPickView> viewProvider, Provider<AuthApiHolder> apiProvider, Provider<SchedulerTransformers> managerProvider, Provider<ErrorMessages> userManagerProvider, Provider<Resources> resourcesProvider) {
        return new PickMenuModule_ProvidePresenterFactory(module, viewProvider, apiProvider, managerProvider, userManagerProvider, resourcesProvider);
    }
}
