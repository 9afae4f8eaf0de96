/*
 * Injects an EvaluationsActivity in two steps. It first hands the analytics provider to
 * BaseActivityMembersInjector.injectPresenter for the base-class members, then sets the presenter
 * field from its own provider. Instances come only from create, because the constructor is
 * private.
 */
package com.valsatix.ui.evaluations;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationsActivity_MembersInjector
        implements MembersInjector<EvaluationsActivity> {

    private final Provider<EvaluationsPresenter> presenterProvider;

    private EvaluationsActivity_MembersInjector(
        Provider<lib.analytics.tracking.api.Analytics> injectorProvider,
        Provider<EvaluationsPresenter> presenterProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider shows up
        // first during injectMembers.
        assert injectorProvider != null;
        this.injectorProvider = injectorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    private final Provider<lib.analytics.tracking.api.Analytics> injectorProvider;

    @Override
    public void injectMembers(EvaluationsActivity instance) {
        // Rejects a null activity up front with a clear message, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, injectorProvider);
        // Calls get once per injection; whether that gives a fresh presenter is up to the
        // provider.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<EvaluationsActivity> create(
        Provider<lib.analytics.tracking.api.Analytics> injectorProvider,
        Provider<EvaluationsPresenter> presenterProvider) {
        return new EvaluationsActivity_MembersInjector(injectorProvider, presenterProvider);
    }
}
