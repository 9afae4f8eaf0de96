/*
 * Supplies the praises-and-remarks tab's objects to a Dagger graph: the view passed in at
 * construction, a mapper built from device info and the application context, and a presenter built
 * from that mapper, the view and seven other collaborators. The view is the module's only state,
 * and both static methods construct a new object on each call.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import android.content.Context;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search.SearchPresenter;

public class PraisesRemarksModule {

    /**
     * Package-private so ProvideViewFactory can read it directly and hand out this same instance.
     */
    final PraisesRemarksView view;

    PraisesRemarksModule(PraisesRemarksView view) {
        this.view = view;
    }

    static PraisesRemarksPresenter providePresenter(PraisesRemarksView view, LectureService api,
                                             PraisesRemarksMapper resourceHelper, GroupSelectionPresenter schoolHour,
                                             ErrorMessages sessionManager, SchedulerTransformers preferences,
                                             SearchPresenter adapterModel, LectureGroupsManager details, SchoolHourStore state) {
        return new PraisesRemarksPresenter2(view, api, resourceHelper, schoolHour, sessionManager, preferences, adapterModel, details, state);
    }

    static PraisesRemarksMapper provideResourceHelper(DeviceInfo dataManager, Context appContext) {
        return new PraisesRemarksMapper(dataManager, appContext);
    }

}
