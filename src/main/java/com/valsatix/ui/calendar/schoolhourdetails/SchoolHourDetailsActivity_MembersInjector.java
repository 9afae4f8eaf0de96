/*
 * Injects a SchoolHourDetailsActivity from three providers stored by create. Each injectMembers
 * call pulls a fresh value from every provider, so the activity gets whatever the providers return
 * at that moment.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills presenter, settings and the base class fields of the activity from their providers.
 */
public final class SchoolHourDetailsActivity_MembersInjector
        implements MembersInjector<SchoolHourDetailsActivity> {
    /**
     * Supplies the Analytics value handed to BaseActivityMembersInjector.injectPresenter.
     */
    private final Provider<lib.analytics.tracking.api.Analytics> androidInjectorProvider;
    private final Provider<GroupSelectionPresenter> presenterProvider;
    private final Provider<DeviceInfo> settingsProvider;

    private SchoolHourDetailsActivity_MembersInjector(
            Provider<lib.analytics.tracking.api.Analytics> androidInjectorProvider,
            Provider<GroupSelectionPresenter> presenterProvider,
            Provider<DeviceInfo> settingsProvider) {
        // These asserts only check when assertions are enabled. Otherwise a null provider is
        // stored and fails on its first get.
        assert androidInjectorProvider != null;
        this.androidInjectorProvider = androidInjectorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<SchoolHourDetailsActivity> create(
            Provider<lib.analytics.tracking.api.Analytics> androidInjectorProvider,
            Provider<GroupSelectionPresenter> presenterProvider,
            Provider<DeviceInfo> settingsProvider) {
        return new SchoolHourDetailsActivity_MembersInjector(
                androidInjectorProvider, presenterProvider, settingsProvider);
    }

    @Override
    public final void injectMembers(SchoolHourDetailsActivity instance) {
        // A null instance is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class fields are filled first, then presenter and settings.
        BaseActivityMembersInjector.injectPresenter(instance, androidInjectorProvider);
        instance.presenter = presenterProvider.get();
        instance.settings = settingsProvider.get();
    }
}
