/*
 * Callbacks a tab presenter uses to toggle the loading state, push hour items and set the
 * selected-day label.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.base;

import com.valsatix.ui.calendar.list.model.CalendarHourItem;

import java.util.List;

public interface CalendarTabView {
    void showLoading();
    void hideLoading();
    void reload();
    void setData(List<CalendarHourItem> models);
    void setSelectedDayText(String text);
}
