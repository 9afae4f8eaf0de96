/*
 * Every method is a void command to the view; paired calls such as showLoading and hideLoading, or
 * enableTabs and disableTabs, switch one state on and off.
 */
package com.valsatix.ui.timetable;

/**
 * The timetable screen as TimeTableDataPresenter drives it: loading state, refresh, tabs, error
 * messages and the cached-data notification.
 */
public interface TimeTableScreen
{
	void showMessage(String message);

	void showLoading();

	void hideLoading();

	void stopRefreshing();

	void disableRefresh();

	void enableRefresh();

	void enableTabs();

	void disableTabs();

	void showNotification(String text);

	void hideNotification();
}
