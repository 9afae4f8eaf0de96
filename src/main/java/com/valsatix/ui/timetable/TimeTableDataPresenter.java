/*
 * Relays loading, error and cache-notice state to a TimeTableScreen and remembers which layout is
 * currently attached, storing the week start and day that layout reports. attach replaces the
 * layout and onDestroy clears it. The selection callbacks take effect only when they come from the
 * layout that is attached at that moment. refresh empties the week cache in TimetableManager and
 * then calls onAttach on the attached layout, if there is one.
 */
package com.valsatix.ui.timetable;

import android.content.Context;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.ui.timetable.layout.TimeTableLayoutCallbacks;
import com.valsatix.ui.timetable.manager.TimetableManager;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class TimeTableDataPresenter implements TimeTablePresenter {
    private final TimeTableScreen screen;
    private final ErrorMessages errorMapper;
    private final TimetableManager cacheManager;
    private final DateFormatter dateFormatter;
    private final Context context;

    /**
     * Written by attach and onDestroy under the instance lock, and null whenever no layout is
     * attached.
     */
    TimeTableLayoutCallbacks layout;

    private LocalDate selectedWeekStart;
    private LocalDate selectedDay;

    public TimeTableDataPresenter(TimeTableScreen screen, ErrorMessages errorMapper, TimetableManager cacheManager, DateFormatter dateFormatter, Context context) {
        this.screen = screen;
        this.errorMapper = errorMapper;
        this.cacheManager = cacheManager;
        this.dateFormatter = dateFormatter;
        this.context = context;
    }

    @Override
    public final void refresh() {
        // The cache is cleared before the layout is re-attached, so whatever onAttach does next
        // runs against an empty week cache.
        cacheManager.clearWeekCache();
        // Copying the field to a local keeps the null check and the call on the same reference,
        // even if onDestroy clears the field between them.
        TimeTableLayoutCallbacks current = layout;
        if (current != null) current.onAttach();
    }

    @Override
    public final void showLoading() {
        screen.showLoading();
        // Refresh and tabs stay disabled until hideLoading turns them back on.
        screen.disableRefresh();
        screen.disableTabs();
    }

    @Override
    public final void hideLoading() {
        screen.hideLoading();
        screen.enableRefresh();
        screen.enableTabs();
        screen.stopRefreshing();
    }

    @Override
    public final void showError(Throwable error) {
        // hideLoading runs first so that refresh and tabs are enabled again even when the load
        // failed.
        hideLoading();
        screen.showMessage(errorMapper.getErrorMessage(error));
    }

    @Override
    public final synchronized void attach(TimeTableLayoutCallbacks layout) {
        this.layout = layout;
    }

    @Override
    public final synchronized void onDestroy() {
        layout = null;
    }

    /**
     * Reference comparison: a layout that was replaced or destroyed cannot overwrite the stored
     * week start.
     */
    @Override
    public final synchronized void onSelectedWeekStartChanged(TimeTableLayoutCallbacks callbacks, LocalDate weekStart) {
        if (callbacks == layout) this.selectedWeekStart = weekStart;
    }

    @Override
    public final synchronized void onSelectedDayChanged(TimeTableLayoutCallbacks callbacks, LocalDate day) {
        if (callbacks == layout) this.selectedDay = day;
    }

    @Override
    public final LocalDate getSelectedWeekStart() {
        // Not synchronized, unlike the setter, and null until the attached layout reports a week
        // start.
        return selectedWeekStart;
    }

    @Override
    public final LocalDate getSelectedDay() {
        return selectedDay;
    }

    @Override
    public final void showCachedData(ZonedDateTime updated) {
        // A null timestamp hides the notice; any other value replaces it with the cache warning.
        if (updated == null) {
            screen.hideNotification();
        } else {
            // Date and time are formatted separately from the wall-clock LocalDateTime in the
            // value's own zone, then passed to the warning string in that order: date first, time
            // second.
            String last = dateFormatter.formatFullDate(updated.toLocalDateTime().toLocalDate());
            String time = dateFormatter.formatTime(updated.toLocalDateTime().toLocalTime());
            screen.showNotification(context.getString(R.string.time_table_data_from_cache_warning, last, time));
        }
    }

}
