/*
 * Holds the dialog as its view and builds the late-absence presenter from that view, a date
 * formatter and the details presenter.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

public class AbsenceLateModule {
    /**
     * Read by ProvideViewFactory, which rejects a null value.
     */
    final AbsenceLateView view;

    public AbsenceLateModule(AbsenceLateView view) {
        this.view = view;
    }

    static AbsenceLatePresenter providePresenter(AbsenceLateView view, DateFormatter manager,
                                                 DetailsOverviewPresenter detailsPresenter) {
        return new AbsenceLatePresenterImpl(view, manager, detailsPresenter);
    }
}
