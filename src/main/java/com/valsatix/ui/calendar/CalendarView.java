/*
 * Display operations the calendar presenter drives: title, error message, loading, content,
 * selected date, legend list and hour item details.
 */
package com.valsatix.ui.calendar;

import com.valsatix.ui.calendar.legend.list.model.LegendItem;
import com.valsatix.ui.calendar.list.model.UiCalendarDetailsHourItem;

import org.threeten.bp.LocalDate;

import java.util.List;

public interface CalendarView {

    void showTitle(String title);

    void showError(String message);

    void showLoading();

    void showDate(LocalDate date);

    void showLegend(List<LegendItem> legend);

    void showHourItem(UiCalendarDetailsHourItem item);
    void showContent();
}
