/*
 * Callbacks the details presenter drives. setData replaces the whole list after a full reload,
 * while updateItems followed by applyDiff delivers an incrementally rebuilt list with its DiffUtil
 * result. showLoading and hideLoading bracket reloads, and the dialog methods open the absence and
 * late editors bounded by lesson start and end times.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model.AbsenceItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.BaseView;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;

import java.util.List;

interface DetailsOverviewView extends BaseView {
    void setSelectedTab(int mode);

    void showThemesHistory(long groupId);

    void applyDiff(android.support.v7.util.DiffUtil.DiffResult diffResult);

    void showAbsences(SchoolHourItem clickedItem, List<AbsenceItem> absences);

    void showAbsenceDialog(SchoolHourItem item, org.threeten.bp.LocalTime start, org.threeten.bp.LocalTime end);

    void updateItems(List<ListItem> items);

    void showLoading();

    void hideLoading();

    void setData(List<ListItem> items);
}
