/*
 * Drives the week timetable: on attach it loads the list of calendar weeks, turns them into picker
 * items and two lookup tables, then loads the chosen week's schedule into the WeekView. The
 * selected week start and day are kept in view and read back through getSelectedWeekStart and
 * getSelectedDay, so picker taps and day-strip taps both end in loadWeek. loadWeek compares the
 * requested week and day with those of the last successful load to choose between a forced reload
 * and passing the last update time. Each subscription is added to subscriptions.
 */
package com.valsatix.ui.timetable.layout.week;

import android.os.SystemClock;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseIntArray;

import com.valsatix.data.api.model.response.schedule.CalendarWeek;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.datepicker.label.WeekPickerItem;
import com.valsatix.ui.timetable.layout.BaseTimeTablePresenter;
import com.valsatix.ui.timetable.manager.TimetableManager;
import com.valsatix.ui.timetable.event.lesson.LessonInfo;
import com.valsatix.ui.timetable.event.week.WeekWithSchedule;
import com.valsatix.ui.timetable.event.data.WeekData;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;

public final class WeekPresenterImpl extends BaseTimeTablePresenter implements WeekPresenter {
    /**
     * Picker position to CalendarWeek, refilled by buildState; selectPosition and loadWeek look
     * weeks up here by position.
     */
    private final SparseArrayCompat<CalendarWeek> responsesByIndex = new SparseArrayCompat<>();
    /**
     * Epoch day of each week's start to its picker position, so applySelection can map the
     * selected week start back to a position; a week starting on epoch day 19000 at position 3
     * stores 19000 to 3.
     */
    private final SparseIntArray indexByDay = new SparseIntArray();
    final WeekView weekView;
    /**
     * Set only when the weeks request succeeds; selectPosition and applySelection dereference it,
     * so they need a completed first load.
     */
    WeekPresenterImpl.LoadedState state;
    /**
     * Week start of the last successful timetable load; null until then, which makes
     * selectDayIndex ignore input.
     */
    org.threeten.bp.LocalDate loadedDate;
    /**
     * Day captured when the last successful load was requested, compared with the view's day to
     * detect a day change.
     */
    org.threeten.bp.LocalDate selectedDate;
    /**
     * Lessons of the last non-null response; selectDayIndex treats its positions as calendar day
     * indices.
     */
    List<LessonInfo> dayItems;

    public WeekPresenterImpl(WeekView view, TimeTablePresenter parent, DateFormatter dateFormatter,
                             TimetableManager timetableManager, UtcOffsetProvider settings, SchedulerTransformers scheduleManager)
    {
        super(parent, dateFormatter, timetableManager, settings, scheduleManager);
        weekView = view;
    }

    @Override
    public final void onAttach() {
        super.onAttach();

        // A later attach with weeks already loaded and a week start chosen skips the weeks request
        // and redraws from the kept state.
        if (loaded && view.getSelectedWeekStart() != null) {
            applySelection();
        } else {
            view.showLoading();
            weekView.disableRecycler();
            weekView.disableTouch();
            Subscription subscription = timetableManager.getWeeks()
                    .map(this::buildState)
                    .compose(scheduleManager.singleTransformer)
                    .subscribe(new SingleSubscriber<LoadedState>() {
                        @Override
                        public final void onSuccess(LoadedState loadedState) {
                            // state has to be assigned before applySelection, which reads
                            // selectedIndex, defaultDate and items from it.
                            state = loadedState;
                            // Seeds the week start only when none is selected, so a selection
                            // already held by view survives reloading the weeks.
                            if (view.getSelectedWeekStart() == null) {
                                view.onSelectedWeekStartChanged(WeekPresenterImpl.this, loadedState.selectedDate);
                            }
                            loaded = true;

                            applySelection();
                        }

                        @Override
                        public final void onError(Throwable throwable) {
                            view.showError(throwable);
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    private WeekPresenterImpl.LoadedState buildState(WeekData weekData) {
        // Clearing first keeps weeks from an earlier response out of the lookups.
        responsesByIndex.clear();
        indexByDay.clear();

        WeekPresenterImpl.LoadedState loadedState = new WeekPresenterImpl.LoadedState();
        // The data's start date marks the pre-selected week and its end date becomes the default
        // day; if no week starts on the start date, selectedIndex stays 0.
        loadedState.selectedDate = weekData.getStartDate();
        loadedState.defaultDate = weekData.getEndDate();

        for (int i = 0; i < weekData.getItems().size(); i++) {
            CalendarWeek week = weekData.getItems().get(i);
            boolean selected = week.from.equals(loadedState.selectedDate);
            if (selected) {
                loadedState.selectedIndex = i;
            }
            String dateFrom = settings.formatDayMonth(week.from);
            String dateTo = settings.formatDayMonth(week.to);
            loadedState.items.add(new WeekPickerItem(i, dateFrom, dateTo, String.valueOf(week.weekIndex), selected));

            responsesByIndex.put(i, week);
            // The long epoch day is cast to int here and in applySelection alike, so the keys
            // match.
            indexByDay.put((int) week.from.toEpochDay(), i);
        }
        return loadedState;
    }


    @Override
    public final void selectPosition(int position) {
        // position must be a key written by buildState; for any other value get returns null.
        CalendarWeek week = responsesByIndex.get(position, null);
        org.threeten.bp.LocalDate from = week.from;
        view.onSelectedWeekStartChanged(this, from);

        org.threeten.bp.LocalDate selectedDate = view.getSelectedDay();
        // A selected day outside the new week's from to to range is cleared; moving to a week
        // spanning epoch days 19007 to 19013 clears a day at 19003.
        if (selectedDate != null && (selectedDate.isBefore(from) || selectedDate.isAfter(week.to))) {
            view.onSelectedDayChanged(this, null);
        }
        // Re-reads the day because the previous step may have cleared it; returning to the
        // pre-selected week then restores the default day.
        if (position == state.selectedIndex && view.getSelectedDay() == null) {
            view.onSelectedDayChanged(this, state.defaultDate);
        }

        loadWeek(position);
    }


    @Override
    public final void selectDayIndex(int calendarDayIndex) {
        // Ignores calls before any week has loaded and indices outside dayItems, such as index 7
        // when dayItems holds seven entries.
        if (loadedDate == null || calendarDayIndex < 0 || dayItems == null || calendarDayIndex >= dayItems.size()) {
            return;
        }
        org.threeten.bp.LocalDate date = dayItems.get(calendarDayIndex).date;
        view.onSelectedDayChanged(this, date);
    }

    private void applySelection() {
        int day = (int) view.getSelectedWeekStart().toEpochDay();
        // A week start missing from indexByDay falls back to position 0.
        int weekIndex = indexByDay.get(day, 0);

        if (weekIndex == state.selectedIndex && view.getSelectedDay() == null) {
            view.onSelectedDayChanged(this, state.defaultDate);
        }
        weekView.showDayPicker(state.items, weekIndex);

        loadWeek(weekIndex);
    }

    private void loadWeek(int weekIndex) {
        CalendarWeek week = responsesByIndex.get(weekIndex, null);
        org.threeten.bp.LocalDate from = week.from;

        org.threeten.bp.LocalDate selectedDate = view.getSelectedDay();

        boolean dateChanged;
        // dateChanged is true exactly when the view's day and the last loaded day differ, counting
        // null as a value: null and null give false, a day against null gives true, and null
        // against a day gives true.
        if (selectedDate != null || this.selectedDate == null) {
            dateChanged = selectedDate != null && (this.selectedDate == null || !this.selectedDate.equals(selectedDate));
        } else {
            dateChanged = true;
        }
        // -1 requests a full reload; otherwise the last update time is passed on
        boolean forceUpdate = dateChanged || (loadedDate == null || !from.equals(loadedDate));
        long lastUpdate = forceUpdate ? -1 : this.lastUpdate;

        view.showLoading();
        weekView.disableRecycler();
        weekView.disableTouch();
        // zip waits for both Singles; the offset value becomes LoadResult.selectedIndex and is
        // passed on as the calendar day index.
        Subscription subscription = Single.zip(timetableManager.getTimetable(from, selectedDate, lastUpdate), cacheManager.getOffset(), WeekPresenterImpl.LoadResult::new)
                .compose(scheduleManager.singleTransformer)
                .subscribe(new SingleSubscriber<LoadResult>() {
                    @Override
                    public final void onSuccess(LoadResult loadResult) {
                        view.hideLoading();
                        weekView.enableRecycler();
                        weekView.enableTouch();

                        // The week and the day captured at request time are recorded even when the
                        // response is null, so an identical next request passes the old lastUpdate
                        // instead of forcing.
                        loadedDate = from;
                        // Assigns the captured local, which shadows the field, not the view's
                        // current day.
                        WeekPresenterImpl.this.selectedDate = selectedDate;

                        if (loadResult.response != null) {
                            dayItems = loadResult.response.schedule.lessons;

                            // Advanced only when a response arrives, using the clock counted from
                            // boot.
                            WeekPresenterImpl.this.lastUpdate = SystemClock.elapsedRealtime();

                            // Smooth only when the shown week is the one buildState marked as
                            // pre-selected.
                            boolean smooth = state.selectedDate.equals(loadedDate);
                            weekView.showTimeTable(
                                    loadResult.response.events,
                                    loadResult.response.weekEvents,
                                    loadResult.response.schedule,
                                    loadResult.selectedIndex, smooth);
                            ZonedDateTime updatedAt = loadResult.response.updatedAt;
                            WeekPresenterImpl.this.view.showCachedData(updatedAt);
                        }
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                        view.showError(throwable);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Pairs the timetable response with the offset value zip produced alongside it.
     */
    static final class LoadResult {
        final WeekWithSchedule response;
        final int selectedIndex;

        LoadResult(WeekWithSchedule response, int selectedIndex) {
            this.response = response;
            this.selectedIndex = selectedIndex;
        }
    }

    /**
     * Result of buildState, kept in state for later selections.
     */
    final static class LoadedState {
        org.threeten.bp.LocalDate selectedDate;
        org.threeten.bp.LocalDate defaultDate;
        int selectedIndex = 0;
        final List<WeekPickerItem> items = new ArrayList<>();
    }
}
