/*
 * Fills SettingsActivity's injected state. injectMembers rejects a null target with
 * NullPointerException, passes the analytics provider to
 * BaseActivityMembersInjector.injectPresenter, then stores a presenter taken from the presenter
 * provider. Instances come only from create().
 */
package com.valsatix.ui.settings.notifications;

import dagger.MembersInjector;

import com.valsatix.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<lib.analytics.tracking.api.Analytics> busProvider;
    private final Provider<SettingsPresenter> presenterProvider;

    @Override
    public final void injectMembers(SettingsActivity target) {
        if(target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        BaseActivityMembersInjector.injectPresenter(target, busProvider);
        target.presenter = presenterProvider.get();
    }


    private SettingsActivity_MembersInjector(
            Provider<lib.analytics.tracking.api.Analytics> busProvider,
            Provider<SettingsPresenter> presenterProvider) {
        // These asserts check the providers only when Java assertions are enabled.
        assert busProvider != null;
        this.busProvider = busProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<lib.analytics.tracking.api.Analytics> busProvider, Provider<SettingsPresenter> presenterProvider) {
        return new SettingsActivity_MembersInjector(busProvider, presenterProvider);
    }

}
