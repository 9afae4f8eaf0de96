package com.valsatix.ui.calendar.schoolhourdetails;

import android.content.Context;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.HourDetailsOverviewBuilder;

/**
 * Supplies HourDetailsOverviewBuilder instances for the school hour details module. The
 * constructor is private, so instances come only through create.
 */
public final class DetailsOverviewFactory implements a.a.c_2<HourDetailsOverviewBuilder> {
    private final javax.a.a_2<DeviceInfo> managerProvider;
    private final SchoolHourDetailsModule module;
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<LectureGroupsManager> selectionProvider;

    private DetailsOverviewFactory(
            SchoolHourDetailsModule module,
            javax.a.a_2<DeviceInfo> managerProvider,
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<LectureGroupsManager> selectionProvider) {
        // These checks run only when Java assertions are enabled. In a normal run a null provider
        // is stored and fails on first use.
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
    public HourDetailsOverviewBuilder a() {
        // All three providers are read again on every call. The builder comes from the module's
        // static method, not from the module instance.
        return 
                (HourDetailsOverviewBuilder) a.a.f.a(SchoolHourDetailsModule.provideDetailsOverviewPresenter(managerProvider.a(), contextProvider.a(), selectionProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.c_2<HourDetailsOverviewBuilder> create(
            SchoolHourDetailsModule module,
            javax.a.a_2<DeviceInfo> managerProvider,
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<LectureGroupsManager> selectionProvider) {
        return new DetailsOverviewFactory(module, managerProvider, contextProvider, selectionProvider);
    }
}
