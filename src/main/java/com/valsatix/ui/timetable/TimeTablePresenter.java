/*
 * Operations the timetable screen and its day and week layouts call on the presenter: reading the
 * selected week and day, refresh, loading and error display, cached data, attaching layout
 * callbacks, and cleanup.
 */
package com.valsatix.ui.timetable;

import com.valsatix.ui.timetable.layout.TimeTableLayoutCallbacks;

import org.threeten.bp.ZonedDateTime;

public interface TimeTablePresenter
{
	org.threeten.bp.LocalDate getSelectedWeekStart();

	org.threeten.bp.LocalDate getSelectedDay();

	void refresh();

	void showError(Throwable error);

	void showLoading();

	void showCachedData(ZonedDateTime timetable);

	void attach(TimeTableLayoutCallbacks callbacks);

	void onDestroy();

	/**
	 * The second argument is the newly selected week's start.
	 */
	void onSelectedWeekStartChanged(TimeTableLayoutCallbacks callbacks, org.threeten.bp.LocalDate weekStart);

	/**
	 * The callbacks of the layout where the day changed are passed along with the new day.
	 */
	void onSelectedDayChanged(TimeTableLayoutCallbacks callbacks, org.threeten.bp.LocalDate day);

	void hideLoading();
}
