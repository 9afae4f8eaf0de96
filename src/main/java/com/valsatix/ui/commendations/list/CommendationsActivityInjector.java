/*
 * Fills a CommendationsActivity's injected members. It first passes the Analytics provider to
 * BaseActivityMembersInjector.injectPresenter for the base-class members, then sets the presenter.
 */
package com.valsatix.ui.commendations.list;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommendationsActivityInjector implements MembersInjector<CommendationsActivity> {
    private final Provider<CommendationsPresenter> presenterProvider;

    private final Provider<lib.analytics.tracking.api.Analytics> androidInjector;

    private CommendationsActivityInjector(
            Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<CommendationsPresenter> presenterProvider) {
        // The asserts only check when assertions are enabled; create is the only way to build this
        // injector.
        assert androidInjector != null;
        this.androidInjector = androidInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommendationsActivity> create(
            Provider<lib.analytics.tracking.api.Analytics> androidInjector,
            Provider<CommendationsPresenter> presenterProvider) {
        return new CommendationsActivityInjector(androidInjector, presenterProvider);
    }

    @Override
    public final void injectMembers(CommendationsActivity instance) {
        if (instance == null) {
            // A null target throws before either provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, androidInjector);
        // Set after the base-class step, so the base members are filled before the presenter is.
        instance.presenter = presenterProvider.get();
    }
}
