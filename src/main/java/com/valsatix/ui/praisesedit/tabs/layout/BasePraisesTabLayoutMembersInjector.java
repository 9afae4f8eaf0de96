/*
 * Sets the presenter and screenInfo fields of a BasePraisesTabLayout from two providers.
 * injectMembers sets both at once, and the static helpers set one field each, which lets the
 * comment tab's injector in another package fill these base fields.
 */
package com.valsatix.ui.praisesedit.tabs.layout;

import com.valsatix.manager.settings.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of {@link BasePraisesTabLayout} instances.
 */

public final class BasePraisesTabLayoutMembersInjector implements MembersInjector {
    private Provider<PraisesTabView> presenterProvider;
    private Provider<DeviceInfo> screenInfoProvider;

    @Override
    public void injectMembers(Object homewrkItemView) {
        // Casting null succeeds, so a null argument reaches the check and raises
        // NullPointerException.
        BasePraisesTabLayout instance = (BasePraisesTabLayout) homewrkItemView;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
            instance.screenInfo = this.screenInfoProvider.get();
        }
    }

    public static void injectPresenter(BasePraisesTabLayout instance, Provider<PraisesTabView> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectScreenInfo(BasePraisesTabLayout instance, Provider<DeviceInfo> screenInfoProvider) {
        instance.screenInfo = screenInfoProvider.get();
    }
}
