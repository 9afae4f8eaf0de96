/*
 * Lifecycle calls and user actions that a calendar tab layout forwards to its presenter.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.base;

public interface CalendarTabPresenter {
    void start();
    void stop();
    void refresh();
    void reload();
    void openLegend();
}
