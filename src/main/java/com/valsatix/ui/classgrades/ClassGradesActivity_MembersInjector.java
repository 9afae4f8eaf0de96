/*
 * Writes the base activity's analytics dependency and then the presenter into a
 * ClassGradesActivity. The constructor is private, so create is the way other code builds an
 * injector.
 */
package com.valsatix.ui.classgrades;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base activity's injected members and presenter. Each injection takes a fresh value
 * from its provider.
 */
public final class ClassGradesActivity_MembersInjector implements MembersInjector<ClassGradesActivity> {

    private final Provider<lib.analytics.tracking.api.Analytics> supertypeInjector;
    private final Provider<ClassGradesPresenter> presenterProvider;

    private ClassGradesActivity_MembersInjector(
            Provider<lib.analytics.tracking.api.Analytics> supertypeInjector,
            Provider<ClassGradesPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // later as a NullPointerException inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(ClassGradesActivity instance) {
        // A null activity is rejected before anything is written, so no activity is left with only
        // its base members set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected before presenter.
        BaseActivityMembersInjector.injectPresenter(instance, supertypeInjector);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ClassGradesActivity> create(
            Provider<lib.analytics.tracking.api.Analytics> supertypeInjector,
            Provider<ClassGradesPresenter> presenterProvider) {
        return new ClassGradesActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
