/*
 * Dagger members injector for SettingsMenuActivity. create stores the analytics and presenter
 * providers. injectMembers passes the analytics provider to
 * BaseActivityMembersInjector.injectPresenter and then sets the activity's presenter.
 */
package com.valsatix.ui.settings.menu;

import dagger.MembersInjector;

import com.valsatix.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SettingsMenuActivity_MembersInjector implements MembersInjector<SettingsMenuActivity> {
    private final Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;
    private final Provider<SettingsMenuPresenter> presenterProvider;

    @Override
    public final void injectMembers(SettingsMenuActivity target) {
        // A null target is rejected before any provider is asked.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Base activity fields are filled first, then presenter.
        BaseActivityMembersInjector.injectPresenter(target, analyticsProvider);
        // Each injection calls get again, so whether the presenter is shared depends on the
        // provider's binding.
        target.presenter = presenterProvider.get();
    }

    private SettingsMenuActivity_MembersInjector(
            Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
            Provider<SettingsMenuPresenter> presenterProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider shows up at
        // injection time.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingsMenuActivity> create(
            Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
            Provider<SettingsMenuPresenter> presenterProvider) {
        return new SettingsMenuActivity_MembersInjector(analyticsProvider, presenterProvider);
    }

}
