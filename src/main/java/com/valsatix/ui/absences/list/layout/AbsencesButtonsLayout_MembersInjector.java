/*
 * Injects the buttons layout's presenter field from a provider. create wraps the provider, and
 * each injectMembers call asks it for a presenter again, so whether rows share one presenter
 * depends on the provider.
 */
package com.valsatix.ui.absences.list.layout;

import com.valsatix.ui.absences.AbsencesPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AbsencesButtonsLayout_MembersInjector implements MembersInjector<AbsencesButtonsLayout> {
    private final Provider<AbsencesPresenter> presenterProvider;

    @Override
    public final void injectMembers(AbsencesButtonsLayout instance) {
        // A null target is rejected with NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    private AbsencesButtonsLayout_MembersInjector(Provider<AbsencesPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider
        // surfaces later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AbsencesButtonsLayout> create(Provider<AbsencesPresenter> presenterProvider) {
        return new AbsencesButtonsLayout_MembersInjector(presenterProvider);
    }
}
