/*
 * Holds the details overview view and builds its presenter. providePresenter passes all its
 * dependencies to a new DetailsOverviewPresenter2 and returns it as a DetailsOverviewPresenter.
 * The factory classes read view from this module and call providePresenter.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import android.content.Context;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;

public class DetailsOverviewModule {
    /**
     * Read by DetailsOverviewModule_ProvideViewFactory, which rejects a null value.
     */
    final DetailsOverviewView view;

    DetailsOverviewModule(DetailsOverviewView view) {
        this.view = view;
    }

    static DetailsOverviewPresenter providePresenter(DetailsOverviewView view, Context context, LectureService apiService,
                                   GroupSelectionPresenter router, ErrorMessages errorMessages,
                                   HourDetailsOverviewBuilder session, SchoolHourStore dataSource, SchedulerTransformers preferences, LectureGroupsManager repository) {
        // A new presenter is created on every call.
        return new DetailsOverviewPresenter2(view, router, context, apiService, errorMessages, session, dataSource, preferences, repository);
    }

}
