/*
 * Presenter contract for the missing-absence dialog: loadData fills the list from a slot and its
 * candidate rows, then row taps and the all-day checkbox update the selection that onCancelled
 * saves in the implementation.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model.AbsenceItem;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsencePresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;

import java.util.List;

public interface AbsenceMissingPresenter extends BaseAbsencePresenter {

    void loadData(SchoolHourItem data, List<AbsenceItem> items);

    void onItemClicked(int position);

    void setAllDay(boolean isChecked);
}
