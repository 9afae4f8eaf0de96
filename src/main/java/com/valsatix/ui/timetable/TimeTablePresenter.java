package com.valsatix.ui.timetable;

import com.valsatix.ui.timetable.layout.TimeTableLayoutCallbacks;

import org.threeten.bp.p;

/**
 * Presenter behind TimeTableScreen. Layouts attach through TimeTableLayoutCallbacks.
 */
public interface TimeTablePresenter
{
	org.threeten.bp.f getSelectedDate();

	org.threeten.bp.f getWeekStartDate();

	void showLoading();

	void showError(Throwable error);

	void hideLoading();

	void showCachedData(p timetable);

	void attach(TimeTableLayoutCallbacks callbacks);

	void onDestroy();

	/**
	 * The second argument is the start date the callbacks had before the change.
	 */
	void onStartDateChanged(TimeTableLayoutCallbacks callbacks, org.threeten.bp.f previouslyAttachedStartDate);

	void onEndDateChanged(TimeTableLayoutCallbacks callbacks, org.threeten.bp.f previouslyAttachedEndDate);

	void onRefreshStarted();
}
