/*
 * Operations the praises and remarks presenter calls on its tab view.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.BaseView;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.ListItem;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;

import java.util.List;

interface PraisesRemarksView extends BaseView {

    void setData(List<ListItem> items);

    void refreshItem(int position);

    /**
     * Both bounds are inclusive: the presenter passes the first and last person row of a group.
     */
    void refreshItems(int first, int last);

    /**
     * Receives either the one tapped student or every selected student, as the presenter builds
     * them.
     */
    void showStudents(List<UiPraisesStudent> entries);

    void setEnabledConfirmChoose(boolean enabled);

    void setRefreshEnabled(boolean enabled);

    void showLoading();

    void hideLoading();

    void showToolbar();

    void hideToolbar();

    void resetToolbar();

    void collapseToolbar();

    void resetSelection();
}
