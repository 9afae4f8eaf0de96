/*
 * Builds a SettingsPresenter on each get() by pulling the view, settings service, scheduler
 * transformers, error messages and child selection from their providers, in that order, and
 * passing them to SettingsModule.providePresenter. That method constructs a new
 * NotificationsPresenter, so every get() yields a fresh presenter. A null result fails with
 * NullPointerException. Instances come only from create(), which takes the module and all five
 * providers.
 */
package com.valsatix.ui.settings.notifications;

import com.valsatix.data.api.service.SettingsService;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    private final SettingsModule module;
    private final Provider<NotificationsView> viewProvider;
    private final Provider<SettingsService> serviceProvider;
    private final Provider<SchedulerTransformers> sessionManagerProvider;
    private final Provider<ErrorMessages> preferencesManagerProvider;
    private final Provider<ChildSelection> childrenManagerProvider;

    /**
     * Every call invokes each provider's get() again, so whatever scoping those providers apply
     * decides whether the collaborators are shared between presenters.
     */
    @Override
    public final SettingsPresenter get() {
        return Preconditions.checkNotNull(SettingsModule.providePresenter(
                viewProvider.get(),
                serviceProvider.get(),
                sessionManagerProvider.get(),
                preferencesManagerProvider.get(),
                childrenManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private SettingsPresenter_Factory(
            SettingsModule module,
            Provider<NotificationsView> viewProvider,
            Provider<SettingsService> serviceProvider,
            Provider<SchedulerTransformers> sessionManagerProvider,
            Provider<ErrorMessages> preferencesManagerProvider,
            Provider<ChildSelection> childrenManagerProvider) {
        // These asserts check the constructor arguments only when Java assertions are enabled;
        // otherwise a null provider shows up as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert preferencesManagerProvider != null;
        this.preferencesManagerProvider = preferencesManagerProvider;
        assert childrenManagerProvider != null;
        this.childrenManagerProvider = childrenManagerProvider;
    }

    public static Factory<SettingsPresenter> create(
            SettingsModule module,
            Provider<NotificationsView> viewProvider,
            Provider<SettingsService> serviceProvider,
            Provider<SchedulerTransformers> sessionManagerProvider,
            Provider<ErrorMessages> preferencesManagerProvider,
            Provider<ChildSelection> childrenManagerProvider) {
        return new SettingsPresenter_Factory(module, viewProvider, serviceProvider, sessionManagerProvider, preferencesManagerProvider, childrenManagerProvider);
    }

}
