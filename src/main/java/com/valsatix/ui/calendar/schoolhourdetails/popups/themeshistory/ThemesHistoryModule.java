/*
 * Holds the dialog that serves as the ThemesHistoryView and builds the presenter implementation
 * from that view plus five other dependencies.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

public class ThemesHistoryModule {

    /**
     * Read by the view factory, which fails if it is null.
     */
    final ThemesHistoryView view;

    ThemesHistoryModule(ThemesHistoryView view) {
        this.view = view;
    }

    static ThemesHistoryPresenter providePresenter(ThemesHistoryView view,
            LectureService api,
            SchedulerTransformers schedulers,
            DateFormatter formatter,
            ErrorMessages messages,
            DetailsOverviewPresenter presenter) {
        // Builds a new presenter on every call.
        return new ThemesHistoryPresenterImpl(view, api, schedulers, formatter, messages, presenter);
    }
}
