/*
 * Wires the screen's objects together. A LectureGroupsManager comes from the lecture service, and
 * an HourDetailsOverviewBuilder from context, device info and that manager. A SchoolHourStore
 * comes from the service, the builder and the scheduler transformers. The presenter is built from
 * all of these plus the view and resources.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import android.content.Context;
import android.content.res.Resources;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.HourDetailsOverviewBuilder;

public class SchoolHourDetailsModule {

    final SchoolHourDetailsView activity;

    SchoolHourDetailsModule(SchoolHourDetailsView activity) {
        this.activity = activity;
    }

    /**
     * Arguments reach the SchoolHourDetailsPresenter constructor in the order they arrive. The
     * declared return type is GroupSelectionPresenter, the type the activity holds.
     */
    static GroupSelectionPresenter providePresenter(SchoolHourDetailsView activity,
                                                    LectureGroupsManager interactor,
                                                    ErrorMessages dataManager,
                                                    SchedulerTransformers preferences,
                                                    SchoolHourStore remarksInteractor,
                                                    Resources resources) {
        return new SchoolHourDetailsPresenter(activity, interactor, dataManager, preferences, remarksInteractor, resources);
    }

    static LectureGroupsManager provideInteractor(LectureService api) {
        return new LectureGroupsManager(api);
    }

    /**
     * Takes the HourDetailsOverviewBuilder that provideDetailsOverviewPresenter makes.
     */
    static SchoolHourStore provideRemarksInteractor(LectureService api, HourDetailsOverviewBuilder detailsOverviewPresenter, SchedulerTransformers manager) {
        return new SchoolHourStore(api, detailsOverviewPresenter, manager);
    }

    /**
     * The constructor order differs from the parameter order: context first, then settings, then
     * the manager.
     */
    static HourDetailsOverviewBuilder provideDetailsOverviewPresenter(DeviceInfo settings, Context context, LectureGroupsManager manager){
        return new HourDetailsOverviewBuilder(context, settings, manager);
    }
}
