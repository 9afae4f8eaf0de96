/*
 * Members injector that fills AbsenceUnmanagedLayout.presenter from a Provider, calling get() once
 * per injectMembers call.
 */
package com.valsatix.ui.absences.list.layout.absence;

import com.valsatix.ui.absences.AbsencesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsenceUnmanagedLayout_MembersInjector implements MembersInjector<AbsenceUnmanagedLayout> {
    private final Provider<AbsencesPresenter> presenterProvider;

    private AbsenceUnmanagedLayout_MembersInjector(Provider<AbsencesPresenter> presenterProvider) {
        // Only checked when assertions are enabled; otherwise a null provider is stored and fails
        // with NullPointerException at injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AbsenceUnmanagedLayout> create(
            Provider<AbsencesPresenter> presenterProvider) {
        return new AbsenceUnmanagedLayout_MembersInjector(presenterProvider);
    }

    @Override
    public final void injectMembers(AbsenceUnmanagedLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh get() per injection; whether every layout receives the same presenter depends on
        // the provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
