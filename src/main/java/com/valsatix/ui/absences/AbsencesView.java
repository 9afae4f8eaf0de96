/*
 * Every call is a one-way command from the presenter; loading, refresh and the info message come
 * as show/hide or enable/disable pairs, so each state shown must be ended by its partner call.
 */
package com.valsatix.ui.absences;

import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.list.model.AbsenceListItem;

import java.util.List;

/**
 * Screen operations AbsencesPresenterImpl calls while it loads the absence list.
 */
public interface AbsencesView {

    void setItems(List<AbsenceListItem> items);

    void showInfoMessage(String message);

    void hideInfoMessage();

    void hideLoading();

    void showRefreshing();

    void hideRefreshing();

    void disableRefresh();

    void enableRefresh();

    void openExcuseAbsence(List<UiAbsenceData> absences);

    void openPlanAbsence();

    void showSentMessage();
}
