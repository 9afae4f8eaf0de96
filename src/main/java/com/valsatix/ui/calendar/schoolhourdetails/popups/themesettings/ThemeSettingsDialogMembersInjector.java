/*
 * Sets a ThemeSettingsDialog's presenter from a provider. Instances come only from create(), and
 * the provider is asked again on each injectMembers call.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeSettingsDialogMembersInjector implements MembersInjector {
    private final Provider<DetailsOverviewPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object instance) {
        // A null instance fails with an explicit message. An instance of any other type fails at
        // the cast.
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        ThemeSettingsDialog dialog = (ThemeSettingsDialog) instance;
        dialog.presenter = presenterProvider.get();
    }

    private ThemeSettingsDialogMembersInjector(Provider<DetailsOverviewPresenter> presenterProvider) {
        // This assert runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ThemeSettingsDialog> create(Provider<DetailsOverviewPresenter> presenterProvider) {
        return new ThemeSettingsDialogMembersInjector(presenterProvider);
    }
}
