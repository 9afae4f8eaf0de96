/*
 * Year-tab presenter contract: the tab presenter operations plus a handler for a tapped month.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;

import org.threeten.bp.LocalDate;

public interface CalendarYearPresenter extends CalendarTabPresenter {

    void onMonthSelected(LocalDate month);
}
