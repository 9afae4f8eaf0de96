/*
 * Performs field injection for GradesActivity. It first hands the analytics provider to the base
 * activity injector, then sets the presenter field from the presenter provider. Each injectMembers
 * call asks the provider again, so a new presenter arrives whenever the provider creates one per
 * call.
 */
package com.valsatix.ui.grades;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradesActivity_MembersInjector implements MembersInjector<GradesActivity> {

    private final Provider<lib.analytics.tracking.api.Analytics> androidInjector;
    private final Provider<GradesPresenter> presenterProvider;

    private GradesActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<GradesPresenter> presenterProvider) {
        assert androidInjector != null;
        this.androidInjector = androidInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GradesActivity> create(Provider<lib.analytics.tracking.api.Analytics> androidInjector, Provider<GradesPresenter> presenterProvider) {
        return new GradesActivity_MembersInjector(androidInjector, presenterProvider);
    }

    @Override
    public void injectMembers(GradesActivity instance) {
        // A null target fails fast with a NullPointerException instead of failing later inside the
        // field writes.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, this.androidInjector);
        instance.presenter = presenterProvider.get();
    }
}
