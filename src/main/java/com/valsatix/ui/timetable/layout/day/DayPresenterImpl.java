/*
 * Presents one day at a time. It loads the list of days, turns it into picker entries and two
 * lookup maps, then loads the chosen day's timetable together with the UTC offset and hands the
 * result to the layout. The shared TimeTablePresenter, stored in the base as view, holds the
 * selected day and week start, so on a later attach this presenter restores that selection instead
 * of fetching the days again. buildPickerState must have filled the maps before selectPosition,
 * restoreSelection or showPage run. Each load disables picker scrolling and timetable touches, and
 * its success path enables them again.
 */
package com.valsatix.ui.timetable.layout.day;

import android.os.SystemClock;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseIntArray;

import com.valsatix.data.api.model.response.schedule.CalendarDay;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.datepicker.label.SimplePickerItem;
import com.valsatix.ui.timetable.event.data.DatedResponse;
import com.valsatix.ui.timetable.event.data.DayData;
import com.valsatix.ui.timetable.event.week.WeekWithLessons;
import com.valsatix.ui.timetable.layout.BaseTimeTablePresenter;
import com.valsatix.ui.timetable.manager.TimetableManager;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import rx.Single;
import rx.SingleSubscriber;

public final class DayPresenterImpl extends BaseTimeTablePresenter implements DayLayoutPresenter {

    /**
     * The day-specific layout; the inherited view field is the shared timetable host.
     */
    final DayLayoutView view3;

    /**
     * The result of building the day list: the index of the entry whose date equals DayData's date
     * (0 if none does), that date, and the picker entries in list order.
     */
    static final class PickerState {
        int position = 0;
        org.threeten.bp.LocalDate date;
        final List<SimplePickerItem> pickerItems = new ArrayList<>();
    }

    public DayPresenterImpl(DayLayoutView view,
                            TimeTablePresenter view2,
                            DateFormatter settings,
                            TimetableManager timetableManager,
                            UtcOffsetProvider cacheManager,
                            SchedulerTransformers scheduleManager) {
        super(view2, settings, timetableManager, cacheManager, scheduleManager);
        this.view3 = view;
    }

    /**
     * The date of the last page whose load succeeded; together with lastUpdate it decides whether
     * a reload passes a cache stamp.
     */
    org.threeten.bp.LocalDate selectedDate; // last loaded day
    /**
     * Maps a picker index to its loaded day entry; buildPickerState clears and refills it.
     */
    private final SparseArrayCompat<DatedResponse> itemsByPosition = new SparseArrayCompat<>();
    /**
     * Keys are epoch-day numbers cast to int, so every lookup must apply the same cast.
     */
    private final SparseIntArray dateToPosition = new SparseIntArray(); // this map is used to translate weekDate => position

    /**
     * Null until the first successful load of the days; restoreSelection reads its picker items.
     */
    PickerState pickerState;

    @Override
    public void onAttach() {
        super.onAttach();

        // On a later attach, the stored state is reused and nothing is fetched when the days are
        // already loaded and the host still holds a week start.
        if (loaded && view.getSelectedWeekStart() != null) {
            restoreSelection();
        } else {
            view.showLoading();

            // Input stays locked while the day list loads; showPage unlocks it on success.
            view3.disableRecycler();
            view3.disableTouch();

            // buildPickerState runs inside map, so both lookup maps are filled before onSuccess
            // reads them.
            rx.Subscription subscription = timetableManager.getDays()
                    .map(this::buildPickerState)
                    .compose(scheduleManager.singleTransformer)
                    .subscribe(new SingleSubscriber<PickerState>() {
                        @Override
                        public void onSuccess(PickerState pickerState) {
                            DayPresenterImpl.this.pickerState = pickerState;

                            // Seeds the host with the entry at the matched position: its date
                            // field becomes the week start, and its response date becomes the
                            // selected day.
                            DatedResponse datedResponse = itemsByPosition.get(pickerState.position, null);
                            view.onSelectedWeekStartChanged(DayPresenterImpl.this, datedResponse.date);
                            view.onSelectedDayChanged(DayPresenterImpl.this, datedResponse.response.date);
                            // Set before restoreSelection, so any later attach takes the reuse
                            // path.
                            loaded = true;
                            restoreSelection();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(e);
                        }
                    });

            // Tracked so that onDetach cancels this load if it is still running.
            subscriptions.add(subscription);
        }
    }

    /**
     * Clears both maps first, so entries from an earlier list never remain. For example, three
     * items where item 1's date equals DayData's date give position 1, mark only entry 1 as
     * selected, and map the three epoch days to 0, 1 and 2.
     */
    private PickerState buildPickerState(DayData dayData) {
        itemsByPosition.clear();
        dateToPosition.clear();

        PickerState pickerState = new PickerState();
        pickerState.date = dayData.getDate();

        for (int i = 0; i < dayData.getItems().size(); i++) {
            DatedResponse response = dayData.getItems().get(i);

            // If several items match, the last one sets position; if none match, position stays 0
            // and no entry is selected.
            boolean isToday = response.response.date.equals(pickerState.date);
            if (isToday) {
                pickerState.position = i;
            }

            CalendarDay result = response.response;
            String title = settings.formatRelativeDay(result.date);
            String subtitle = result.name;

            final SimplePickerItem pickerItem = new SimplePickerItem(i, title, subtitle, isToday);
            pickerState.pickerItems.add(pickerItem);

            itemsByPosition.put(i, response);

            // The long epoch day is cast to int to fit a SparseIntArray key.
            dateToPosition.put((int) response.response.date.toEpochDay(), i);
        }

        return pickerState;
    }
    
    @Override
    public void selectPosition(int position) {
        // Looks up the day the picker snapped to; picker indexes come from the same list that
        // filled this map.
        DatedResponse calendarDay = itemsByPosition.get(position, null);

        org.threeten.bp.LocalDate weekDate = calendarDay.response.date;
        // showPage sets the same day again and also updates the week start.
        view.onSelectedDayChanged(this, weekDate);

        showPage(position);
    }

    private void restoreSelection() {

        // When the host has no selected day, the host's week start is turned into a picker index
        // (0 if it is not in the map). That entry's date field then becomes the selected day.
        if (view.getSelectedDay() == null) {
            int weekDatePosition = (int) view.getSelectedWeekStart().toEpochDay();
            int position = dateToPosition.get(weekDatePosition, 0);
            DatedResponse datedResponse = itemsByPosition.get(position, null);
            view.onSelectedDayChanged(this, datedResponse.date);
        }

        // A selected day missing from the loaded list falls back to index 0, the first entry.
        int weekPosition = (int) view.getSelectedDay().toEpochDay();
        int position = dateToPosition.get(weekPosition, 0);

        // The picker is filled and scrolled first, then showPage loads the timetable for the same
        // index.
        view3.showPickerItems(pickerState.pickerItems, position);

        showPage(position);
    }

    private void showPage(int position) {
        DatedResponse response = itemsByPosition.get(position, null);
        final org.threeten.bp.LocalDate date = response.response.date;
        view.onSelectedDayChanged(this, date);
        view.onSelectedWeekStartChanged(this, response.date);

        // A cache stamp is passed only when the same date as the last successful load is reloaded;
        // otherwise -1 is passed. For example, after day D loads at stamp 5000, selecting D again
        // passes 5000, while selecting another day passes -1.
        final org.threeten.bp.LocalDate selected = selectedDate;
        long updatedAt = selected != null && date.equals(selected) ? lastUpdate : -1;

        view.showLoading();

        view3.disableRecycler();
        view3.disableTouch();

        // The timetable and the offset are fetched together and combined; the offset becomes
        // LoadedPage.position, which showEvents receives as its page argument.
        rx.Subscription subscription = Single.zip(
                timetableManager.getDayTimetable(date, updatedAt),
                cacheManager.getOffset(),
                LoadedPage::new)
                .compose(scheduleManager.singleTransformer)
                .subscribe(new SingleSubscriber<LoadedPage>() {
                    @Override
                    public void onSuccess(LoadedPage timetableEvent) {
                        view.hideLoading();
                        view3.enableRecycler();
                        view3.enableTouch();

                        // selectedDate changes on every success, but lastUpdate changes only when
                        // an event came back, and only then is anything drawn.
                        selectedDate = date;

                        if (timetableEvent.event != null) {
                            lastUpdate = SystemClock.elapsedRealtime();

                            // True only when the loaded day equals the date the day list was built
                            // around.
                            boolean showToolbar = pickerState.date.equals(selectedDate);
                            view3.showEvents(timetableEvent.event.events, timetableEvent.event.weekEvents, timetableEvent.event.lessons, timetableEvent.position, showToolbar);
                            ZonedDateTime updatedAt = timetableEvent.event.updatedAt;
                            view.showCachedData(updatedAt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e);
                    }
                });

        // Tracked so that detaching cancels a load that is still pending.
        subscriptions.add(subscription);
    }

    /**
     * Pairs a timetable result with the offset value; event may be null, which onSuccess checks
     * before drawing.
     */
    static final class LoadedPage {
        final int position;
        final WeekWithLessons event;

        LoadedPage(WeekWithLessons timetableEvent, int position) {
            this.event = timetableEvent;
            this.position = position;
        }
    }
}
