package com.valsatix.ui.timetable;

import com.valsatix.ui.timetable.layout.TimeTableLayoutCallbacks;

import org.threeten.bp.ZonedDateTime;

/**
 * Presenter behind TimeTableScreen. Layouts attach through TimeTableLayoutCallbacks.
 */
public interface TimeTablePresenter
{
	org.threeten.bp.LocalDate getSelectedDate();

	org.threeten.bp.LocalDate getWeekStartDate();

	void refresh();

	void showError(Throwable error);

	void showLoading();

	void showCachedData(ZonedDateTime timetable);

	void attach(TimeTableLayoutCallbacks callbacks);

	void onDestroy();

	/**
	 * The second argument is the start date the callbacks had before the change.
	 */
	void onStartDateChanged(TimeTableLayoutCallbacks callbacks, org.threeten.bp.LocalDate previouslyAttachedStartDate);

	void onEndDateChanged(TimeTableLayoutCallbacks callbacks, org.threeten.bp.LocalDate previouslyAttachedEndDate);

	void hideLoading();
}
