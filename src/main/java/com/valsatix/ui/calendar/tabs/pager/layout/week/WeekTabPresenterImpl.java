/*
 * Loads calendar data for the week tab and pushes it into WeekTabLayoutView. loadData reloads the
 * repository and reads the overall date range, which sets the week grid's size. It then loads the
 * week holding today's date together with the weeks on either side. Each week is built from a
 * start date: the repository's day groups become titles, overlap-aware hour slots and merged item
 * arrays, and the week is indexed in whole weeks from the range start. Every subscription goes
 * into the base presenter's shared subscriptions, and results reach the view through
 * schedulerProvider's transformer.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import android.content.res.Resources;
import android.util.Pair;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.ui.calendar.list.model.CalendarHourFactory;
import com.valsatix.ui.calendar.list.model.CalendarHourFactory.DayGroups;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.ui.calendar.list.model.HourSlot;
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabPresenter;
import com.valsatix.ui.calendar.labels.TitleDate;
import com.valsatix.ui.calendar.labels.TitleIdTime;
import com.valsatix.view.calendar.WeekCalendar;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;
import rx.Observer;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;

final class WeekTabPresenterImpl extends BaseCalendarTabPresenter implements WeekTabPresenter {

    /**
     * Same object as the base class view, kept with the week-specific type so its week-only
     * methods can be called.
     */
    final WeekTabLayoutView view;

    WeekTabPresenterImpl(WeekTabLayoutView view_,
                                 CalendarRepository dataSource,
                                 SchedulerTransformers schedulerProvider,
                                 CalendarPresenter navigator,
                                 UtcOffsetProvider utcOffsetProvider, Resources resources,
                                 DateFormatter dateFormatter, DeviceInfo deviceInfo) {
        super(view_, dataSource, schedulerProvider, navigator, utcOffsetProvider, resources, dateFormatter, deviceInfo);
        view = view_;
    }

    @Override public final void loadData(boolean showLoading) {

        // showLoading runs only on request, but hideLoading runs on both success and error, so a
        // spinner shown here is cleared either way.
        if (showLoading) view.showLoading();
        // andThen makes loadAll complete before the date range is read. The range feeds
        // buildWeekRequest for the grid shape, then loadWeekRange adds the data for the selected
        // week.
        subscriptions.add(dataSource.loadAll()
                .andThen(dataSource.getDateRange())
                .flatMap(this::buildWeekRequest)
                .flatMap(this::loadWeekRange)
                .compose(schedulerProvider.singleTransformer)
                .subscribe(new SingleSubscriber<Pair<WeekRange, WeekData>>() {
                    @Override
                    public final void onSuccess(Pair<WeekRange, WeekData> range) {
                        WeekRange weekRange = range.first;
                        // showWeekEvents must come before loadWeek so the view's day arrays exist
                        // and have the right size before the week is copied into them.
                        view.showWeekEvents(weekRange.firstDate, weekRange.weekCount, weekRange.selectedDate, weekRange.tabs);
                        WeekData weekData = range.second;
                        view.loadWeek(weekData.weekIndex, weekData.titles, weekData.items, weekData.slots);
                        view.hideLoading();
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                        // Failures are reported to the navigator, not to the view.
                        navigator.onLoadFailed(throwable);
                        view.hideLoading();
                    }
                }));
    }

    private Single<WeekRange> buildWeekRequest(Pair<LocalDate, LocalDate> firstLastWeekDate) {
        // Zips range start, week count, today as the selected date and the titles into a
        // WeekRange; the titles come from dataSource.getTitles() after today's week has been
        // loaded.
        return Single.zip(
                Single.just(firstLastWeekDate).map(WeekTabPresenterImpl::firstDate),
                Single.just(firstLastWeekDate).map(WeekTabPresenterImpl::weekCount),
                Single.just(LocalDate.now()),
                loadWeekFor(LocalDate.now()).flatMap(this::loadSchedule),
                WeekRange::new
        );
    }

    private static LocalDate firstDate(Pair<LocalDate, LocalDate> firstLastWeekDate) {
        return firstLastWeekDate.first;
    }

    private static Integer weekCount(Pair<LocalDate, LocalDate> firstLastWeekDate) {
        // Adds one so both end weeks count; if weeksBetween gives 3, the grid has 4 weeks.
        int weekCount = WeekCalendar.weeksBetween(firstLastWeekDate.first, firstLastWeekDate.second) + 1;
        return weekCount;
    }

    private Single<TitleIdTime[]> loadSchedule(WeekData weekData) {
        return dataSource.getTitles();
    }

    private Single<Pair<WeekRange, WeekData>> loadWeekRange(WeekRange range) {
        // Pairs the range with the selected week's data, because loadData needs both to size the
        // view and then fill it.
        return Single.zip(Single.just(range),
                Single.just(range)
                        .map(WeekTabPresenterImpl::weekIndex)
                        .map(WeekTabPresenterImpl::toWeekIndex)
                        .flatMap(this::loadWeekWithNeighbours),
                Pair::create);
    }

    private static Integer weekIndex(WeekRange firstLastWeekDate) {
        return WeekCalendar.dayIndex(firstLastWeekDate.firstDate, firstLastWeekDate.selectedDate);
    }

    /**
     * Integer division maps a day index to its week; day index 12 gives week 2.
     */
    private static Integer toWeekIndex(Integer weekIndex) {
        // five days per week
        return weekIndex / 5;
    }

    /**
     * Loads the requested week and, through loadWeekWithNeighbours, also starts loads for the
     * weeks on either side; errors are only logged.
     */
    @Override public final void loadWeek(int relativeWeekIndex) {
        subscriptions.add(loadWeekWithNeighbours(relativeWeekIndex).compose(schedulerProvider.singleTransformer).subscribe(new SingleSubscriber<WeekData>() {
            @Override
            public final void onSuccess(WeekData weekData) {
                view.loadWeek(weekData.weekIndex, weekData.titles, weekData.items, weekData.slots);
            }

            @Override
            public final void onError(Throwable error) {
                timber.log.Timber.d("Error");
            }
        }));
    }

    @Override public final void selectDate(LocalDate date) {
        view.setSelectedDate(date);
    }

    /**
     * Items load asynchronously, but navigator.onDateSelected runs at once when the flag is set,
     * before the data arrives. The date label changes only after the items load; an error leaves
     * both the list and the label as they were.
     */
    @Override public final void changeDate(LocalDate date, boolean loadData) {
        subscriptions.add(dataSource.getItemsForDate(date)
                .compose(schedulerProvider.singleTransformer)
                .subscribe(new SingleSubscriber<List<CalendarHourItem>>() {
                    @Override
                    public final void onSuccess(List<CalendarHourItem> dayGroups) {
                        view.setData(dayGroups);
                        view.setSelectedDayText(dateFormatter.formatWeekdayAndDate(date));
                    }

                    @Override
                    public final void onError(Throwable error) {
                    }
                }));
        if (loadData) navigator.onDateSelected(date);
    }

    private Single<WeekData> loadWeekWithNeighbours(int relativeWeekIndex) {
        // publish().autoConnect(3) holds back the single upstream request until three subscribers
        // attach: the two neighbour observers below and the returned Single once someone
        // subscribes to it. The week is therefore fetched once and shared, and if the returned
        // Single is never subscribed the request never starts.
        Observable<WeekData> weekStream = weekCountRequest(relativeWeekIndex).toObservable().publish().autoConnect(3);
        // The neighbour observers receive this week's data only as a trigger; each then loads its
        // own index.
        subscriptions.add(weekStream.subscribe(weekSubject(relativeWeekIndex - 1)));
        subscriptions.add(weekStream.subscribe(weekSubject(relativeWeekIndex + 1)));
        return weekStream.toSingle();
    }

    /**
     * Returns a subject that, once it gets one value and completes, reads the date range, checks
     * the given index against it and, if the index fits, loads that week and pushes it to the
     * view; toSingle expects exactly one value, which the shared week stream supplies.
     */
    private Observer<WeekData> weekSubject(int relativeWeekIndex) {
        rx.subjects.PublishSubject<WeekData> subject = rx.subjects.PublishSubject.create();

        final Subscription subscription = subject.toSingle()
                        .flatMap(this::loadWeekTabs)
                        .map(WeekTabPresenterImpl::weekDiff).toObservable()
                .filter(inRange -> relativeWeekIndex >= 0 && relativeWeekIndex <= inRange)
                .map(inRange -> relativeWeekIndex)
                .flatMap(startIndex -> weekRequest(relativeWeekIndex, startIndex))
                .compose(schedulerProvider.observableTransformer)
                .subscribe(new Observer<WeekData>() {
                    @Override
                    public final void onNext(WeekData weekData) {
                        view.loadWeek(weekData.weekIndex, weekData.titles, weekData.items, weekData.slots);
                    }

                    @Override
                    public final void onCompleted() {

                    }

                    @Override
                    public final void onError(Throwable e) {

                    }
                });

        // Tracked in subscriptions together with the presenter's other work.
        subscriptions.add(subscription);
        return subject;
    }

    private Single<Pair<LocalDate, LocalDate>> loadWeekTabs(WeekData weekData) {
        return dataSource.getDateRange();
    }

    private static Integer weekDiff(Pair<LocalDate, LocalDate> firstLastWeekDate) {
        return WeekCalendar.weeksBetween(firstLastWeekDate.first, firstLastWeekDate.second);
    }

    private Observable<WeekData> weekRequest(int relativeWeekIndex, Integer startDate) {
        return weekCountRequest(relativeWeekIndex).toObservable();
    }

    /**
     * Turns a week offset into data: weekFor finds the date that many weeks after the range start,
     * and loadWeekFor loads the week from that date.
     */
    private Single<WeekData> weekCountRequest(int relativeWeekIndex) {
        return Single.just(relativeWeekIndex)
                .flatMap(this::weekFor)
                .flatMap(this::loadWeekFor);
    }

    /**
     * Reads the date range from the repository on every call.
     */
    private Single<LocalDate> weekFor(Integer relativeWeekIndex) {
        return dataSource.getDateRange()
                .map(WeekTabPresenterImpl::startDate)
                .map(startDate -> shiftWeeks(relativeWeekIndex, startDate));
    }

    private static LocalDate startDate(Pair<LocalDate, LocalDate> firstLastWeekDate) {
        return firstLastWeekDate.first;
    }

    private static LocalDate shiftWeeks(Integer relativeWeekIndex, LocalDate startDate) {
        // Keeps the range start's weekday; offset 2 gives the date 14 days after the start.
        return startDate.plusWeeks(relativeWeekIndex);
    }

    /**
     * getDayGroups receives the start date, and buildWeekData reshapes its result.
     */
    private Single<WeekData> loadWeekFor(LocalDate startDate) {
        return Single.just(startDate)
                .flatMap(dataSource::getDayGroups)
                .flatMap(tabs -> buildWeekData(startDate, tabs));
    }

    private Single<WeekData> buildWeekData(LocalDate startDate, List<DayGroups> tabs) {
        // Zips the week index with three arrays built from the same day-group list, so element i
        // of titles, slots and items all refer to day i. The zip order matches the WeekData
        // constructor's order: titles, slots, items.
        return Single.zip(Single.just(startDate)
                        .flatMap(this::weekIndexFor),
                Single.just(tabs).map(WeekTabPresenterImpl::titles),
                Single.just(tabs).map(this::hourSlots),
                Single.just(tabs).map(this::hourItems),
                WeekData::new);
    }

    private Single<Integer> weekIndexFor(LocalDate startDate) {
        return dataSource.getDateRange().map(tabs -> weekIndexOf(startDate, tabs));
    }

    private static int weekIndexOf(LocalDate startDate, Pair<LocalDate, LocalDate> firstLastWeekDate) {
        // Whole weeks from the range start to startDate, truncated; a startDate 13 days after the
        // start gives 1. The cast narrows the long result.
        return (int) ChronoUnit.WEEKS.between(firstLastWeekDate.first, startDate);
    }

    private static TitleDate[] titles(List<DayGroups> dayGroups) {
        TitleDate[] titles = new TitleDate[dayGroups.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = dayGroups.get(i).dayTab;
        }
        return titles;
    }

    /**
     * For each day, gives each extras item an HourSlot holding its start, length, column and group
     * size, so overlapping items can be drawn side by side; a day with null extras gets an empty
     * array.
     */
    private HourSlot[][] hourSlots(List<DayGroups> days) {
        final HourSlot[][] hourSlots = new HourSlot[days.size()][];
        for (int i = 0; i < hourSlots.length; i++) {
            List<CalendarHourItem> hourItems = days.get(i).extras;
            HourSlot[] daySlots = new HourSlot[0];
            if (hourItems != null) {
                daySlots = new HourSlot[hourItems.size()];
                for (int j = 0; j < hourItems.size(); j++) {
                    CalendarHourItem hi = hourItems.get(j);
                    int start = hi.fromIndex;
                    int end = hi.toIndex;
                    // Inclusive span: fromIndex 2 to toIndex 4 gives 3, and equal indices give 1.
                    int duration = start == end ? 1 : end - start + 1;

                    // indexOf returns the first element equal to hi, so position is j when the
                    // items are distinct.
                    int position = hourItems.indexOf(hi);
                    int posIndex = 0;
                    int h = position;
                    // posIndex counts the unbroken run of overlapping neighbours before this item,
                    // walking back until a pair does not overlap.
                    while (h > 0) {
                        if (overlaps(hourItems.get(h), hourItems.get(h - 1))) {
                            h--;
                            posIndex++;
                        } else {
                            break;
                        }
                    }

                    int negIndex = 0;
                    if (position < hourItems.size() - 1) {
                        // negIndex counts the unbroken run of overlapping neighbours after the
                        // item in the same way.
                        for (int k = position; k < hourItems.size() - 1; k++) {
                            if (overlaps(hourItems.get(k), hourItems.get(k + 1))) {
                                negIndex++;
                            } else {
                                break;
                            }
                        }
                    }
                    // Size of the overlapping chain around the item; with items A 0-2, B 1-3 and C
                    // 5-6, B gets posIndex 1 and negIndex 0, so groupSize is 2.
                    int groupSize = posIndex + negIndex + 1;

                    int slot = 0;
                    // The slot is the count of earlier items that overlap this one, which sets its
                    // column; a lone item stays in column 0. For B above, A overlaps it, so B's
                    // slot is 1.
                    if (groupSize != 1) {
                        int index = hourItems.indexOf(hi);
                        for (int k = 0; k < index; k++) {
                            if (hi == hourItems.get(k)) continue; // Do not compare to itself
                            if (overlaps(hi, hourItems.get(k))) {
                                slot++;
                            }
                        }
                    }
                    daySlots[j] = new HourSlot(start, duration, slot, groupSize, hi);
                }
            }
            hourSlots[i] = daySlots;
        }
        return hourSlots;
    }

    /**
     * Orders the pair by fromIndex, then treats the inclusive ranges as overlapping when the first
     * ends at or after the second starts; 0-2 and 2-4 overlap, 0-2 and 3-4 do not. The same
     * reference compared with itself does not count as overlapping.
     */
    private static boolean overlaps(CalendarHourItem ci0, CalendarHourItem ci1) {
        if (ci0 == ci1) return false;
        if (ci0.fromIndex > ci1.fromIndex) {
            CalendarHourItem tmp = ci0;
            ci0 = ci1;
            ci1 = tmp;
        }
        return ci0.toIndex >= ci1.fromIndex;
    }

    /**
     * For each day, joins items and then events into one array; 2 items and 3 events give 5
     * entries. If both lists are null, that day's entry stays null.
     */
    private CalendarHourItem[][] hourItems(List<DayGroups> days) {
        CalendarHourItem[][] hourItems = new CalendarHourItem[days.size()][];
        for (int i = 0; i < hourItems.length; i++) {
            List<CalendarHourItem> hourItemsNormal = days.get(i).items;
            if (hourItemsNormal != null) {
                hourItems[i] = hourItemsNormal.toArray(new CalendarHourItem[hourItemsNormal.size()]);
            }

            List<CalendarHourItem> hourItemsHomework = days.get(i).events;
            if (hourItemsHomework != null) {
                CalendarHourItem[] events = hourItemsHomework.toArray(new CalendarHourItem[hourItemsHomework.size()]);
                if (hourItems[i] == null) {
                    hourItems[i] = events;
                } else {
                    CalendarHourItem[] merged = java.util.Arrays.copyOf(hourItems[i], hourItems[i].length + events.length);
                    System.arraycopy(events, 0, merged, hourItems[i].length, events.length);
                    hourItems[i] = merged;
                }
            }
        }
        return hourItems;
    }

    /**
     * Grid shape built by loadData and passed to showWeekEvents: range start, inclusive week
     * count, selected date and titles.
     */
    static final class WeekRange {
        final LocalDate firstDate;
        final int weekCount;
        final LocalDate selectedDate;
        final TitleIdTime[] tabs;

        WeekRange(LocalDate firstDate, int weekCount, LocalDate selectedDate, TitleIdTime[] tabs) {
            this.firstDate = firstDate;
            this.weekCount = weekCount;
            this.selectedDate = selectedDate;
            this.tabs = tabs;
        }
    }

    /**
     * One week's per-day arrays plus its week index from the range start; the view copies them in
     * at weekIndex * 5. Note that the view's loadWeek takes items before slots, unlike this
     * constructor.
     */
    static final class WeekData {
        final int weekIndex;
        final TitleDate[] titles;
        final HourSlot[][] slots;
        final CalendarHourItem[][] items;

        WeekData(int weekOfYear, TitleDate[] titles, HourSlot[][] slots, CalendarHourItem[][] items) {
            weekIndex = weekOfYear;
            this.titles = titles;
            this.slots = slots;
            this.items = items;
        }
    }
}
