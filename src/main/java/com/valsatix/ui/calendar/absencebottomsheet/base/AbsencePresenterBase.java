/*
 * Shared presenter state for absence dialogs: the view, the details overview presenter used as the
 * save target, and the latest comment text. onCommentChanged overwrites the comment on each text
 * change, and subclasses read it when saving.
 */
package com.valsatix.ui.calendar.absencebottomsheet.base;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

public abstract class AbsencePresenterBase implements BaseAbsencePresenter {

    protected final DetailsOverviewPresenter repository;
    protected final BaseAbsenceView view;

    protected CharSequence comment;

    public AbsencePresenterBase(BaseAbsenceView view, DetailsOverviewPresenter repository) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public final void onCommentChanged(CharSequence charSequence) {
        comment = charSequence;
    }
}
