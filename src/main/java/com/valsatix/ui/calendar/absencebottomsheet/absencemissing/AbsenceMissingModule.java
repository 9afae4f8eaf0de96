/*
 * Holds the dialog passed in as the view, and builds the presenter implementation from a view plus
 * the details overview presenter, which the presenter later uses to save.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

public class AbsenceMissingModule {
    final AbsenceMissingView view;

    public AbsenceMissingModule(AbsenceMissingView view) {
        this.view = view;
    }

    static AbsenceMissingPresenter providePresenter(AbsenceMissingView view,
                                                    DetailsOverviewPresenter presenter) {
        return new AbsenceMissingPresenterImpl(view, presenter);
    }
}
