/*
 * Sets a ThemesHistoryDialog's presenter from a provider. Instances come only from create(), and
 * each injectMembers call asks the provider again.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemesHistoryDialogMembersInjector implements MembersInjector {
    private final Provider<ThemesHistoryPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object instance) {
        // A null instance fails with an explicit message. An instance of any other type fails at
        // the cast.
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        ThemesHistoryDialog dialog = (ThemesHistoryDialog) instance;
        dialog.presenter = presenterProvider.get();
    }

    private ThemesHistoryDialogMembersInjector(Provider<ThemesHistoryPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ThemesHistoryDialog> create(Provider<ThemesHistoryPresenter> presenterProvider) {
        return new ThemesHistoryDialogMembersInjector(presenterProvider);
    }
}
