/*
 * Fills HomeworkDetailActivity's injected members. It first sets the base activity's analytics
 * dependency through BaseActivityMembersInjector, then takes the presenter from its provider.
 */
package com.valsatix.ui.homework.detail;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkDetailActivity_MembersInjector implements MembersInjector<HomeworkDetailActivity> {
    private final Provider<lib.analytics.tracking.api.Analytics> dependencyProvider;
    private final Provider<HomeworkDetailPresenter> presenterProvider;

    @Override
    public final void injectMembers(HomeworkDetailActivity instance) {
        // A null target is rejected up front with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, dependencyProvider);
        // Each call takes a value from the provider, so whether the presenter is shared depends on
        // how that provider was built.
        instance.presenter = presenterProvider.get();
    }

    private HomeworkDetailActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> dependencyProvider, Provider<HomeworkDetailPresenter> presenterProvider) {
        // These assert checks run only when assertions are enabled.
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeworkDetailActivity> create(
            Provider<lib.analytics.tracking.api.Analytics> dependencyProvider,

            Provider<HomeworkDetailPresenter> presenterProvider) {
        return new HomeworkDetailActivity_MembersInjector(dependencyProvider, presenterProvider);
    }
}
