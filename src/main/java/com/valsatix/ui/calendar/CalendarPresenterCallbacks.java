/*
 * Events the calendar view forwards to its presenter: date or hour picks, load failures, and
 * legend, refresh, title and page-shown requests.
 */
package com.valsatix.ui.calendar;

import com.valsatix.ui.calendar.list.model.UiCalendarDetailsHourItem;

import org.threeten.bp.LocalDate;

public interface CalendarPresenterCallbacks {

    void onDateSelected(LocalDate date);

    void onHourItemSelected(UiCalendarDetailsHourItem item);


    void onLoadFailed(Throwable t);

    void onLegendRequested();

    void onRefreshRequested();


    void onTitleRequested();

    void onPageShown();
}
