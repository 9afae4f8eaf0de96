/*
 * Fills the injected members of a PickMenuActivity. The base activity part is filled first through
 * BaseActivityMembersInjector with the Analytics provider, then the presenter field from its own
 * provider. create is the only way to get an instance, because the constructor is private.
 */
package com.valsatix.ui.meals.pick;

import lib.analytics.tracking.api.Analytics;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickMenuActivity_MembersInjector implements MembersInjector<PickMenuActivity> {
    private final Provider<Analytics> androidInjector;
    private final Provider<PickMenuPresenter> presenterProvider;

    private PickMenuActivity_MembersInjector(Provider<Analytics> androidInjector, Provider<PickMenuPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider is
        // stored and fails later, when it is used.
        assert androidInjector != null;
        this.androidInjector = androidInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PickMenuActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, androidInjector);
        // Each injection calls get(), so the provider decides whether activities share one
        // presenter or each gets a fresh one.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PickMenuActivity> create(Provider<Analytics> androidInjector, Provider<PickMenuPresenter> presenterProvider) {
        return new PickMenuActivity_MembersInjector(androidInjector, presenterProvider);
    }
}
