/*
 * Gives Dagger a HourDetailsOverviewBuilder. Each get() call pulls a DeviceInfo, a Context and a
 * LectureGroupsManager from the three providers and passes them to the static
 * SchoolHourDetailsModule method. A null result is rejected. Instances come only from create(),
 * because the constructor is private.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import android.content.Context;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.HourDetailsOverviewBuilder;

public final class DetailsOverviewFactory implements dagger.internal.Factory<HourDetailsOverviewBuilder> {
    private final javax.inject.Provider<DeviceInfo> managerProvider;
    private final SchoolHourDetailsModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<LectureGroupsManager> selectionProvider;

    private DetailsOverviewFactory(
            SchoolHourDetailsModule module,
            javax.inject.Provider<DeviceInfo> managerProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LectureGroupsManager> selectionProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
        // stored without a check.
        assert module != null;
        this.module = module;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert selectionProvider != null;
        this.selectionProvider = selectionProvider;
    }

    @Override
    public HourDetailsOverviewBuilder get() {
        // The providers are queried again on every call, so whether callers share one builder
        // depends on how those providers are scoped. A null from the module method becomes a
        // NullPointerException carrying this message.
        return
                dagger.internal.Preconditions.checkNotNull(SchoolHourDetailsModule.provideDetailsOverviewPresenter(managerProvider.get(), contextProvider.get(), selectionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<HourDetailsOverviewBuilder> create(
            SchoolHourDetailsModule module,
            javax.inject.Provider<DeviceInfo> managerProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<LectureGroupsManager> selectionProvider) {
        return new DetailsOverviewFactory(module, managerProvider, contextProvider, selectionProvider);
    }
}
