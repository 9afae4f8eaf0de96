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

import rx.c.a.ao;
import rx.Observable;
import rx.Observer;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;

/**
 * Loads the date range layout and the selected week with its neighbours, then pushes per-week
 * arrays to the view.
 */
final class WeekTabPresenterImpl extends BaseCalendarTabPresenter implements WeekTabPresenter {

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

        if (showLoading) view.showLoading();
        subscriptions.a(dataSource.refresh()
                .b(dataSource.dateRange())
                .a(this::buildWeekRequest)
                .a(this::loadWeekRange)
                .a(schedulerProvider.singleTransformer)
                .a(new k<Pair<WeekRange, WeekData>>() {
                    @Override
                    public final void a(Pair<WeekRange, WeekData> range) {
                        WeekRange weekRange = range.first;
                        // showWeekEvents must come before loadWeek because it sizes the arrays
                        // that loadWeek copies into.
                        view.showWeekEvents(weekRange.firstDate, weekRange.weekCount, weekRange.selectedDate, weekRange.tabs);
                        WeekData weekData = range.second;
                        view.loadWeek(weekData.weekIndex, weekData.titles, weekData.items, weekData.slots);
                        view.hideLoading();
                    }

                    @Override
                    public final void a(Throwable throwable) {
                        // Loading is hidden on failure too, so the indicator does not stay up.
                        navigator.onLoadFailed(throwable);
                        view.hideLoading();
                    }
                }));
    }

    private j<WeekRange> buildWeekRequest(Pair<f, f> firstLastWeekDate) {
        // Zips the first date, the week count, a date and the tab titles into one WeekRange.
        return j.a(
                j.a(firstLastWeekDate).d(WeekTabPresenterImpl::firstDate),
                j.a(firstLastWeekDate).d(WeekTabPresenterImpl::weekCount),
                j.a(f.a()),
                loadWeekFor(f.a()).a(this::loadSchedule),
                WeekRange::new
        );
    }

    private static f firstDate(Pair<f, f> firstLastWeekDate) {
        return firstLastWeekDate.first;
    }

    private static Integer weekCount(Pair<f, f> firstLastWeekDate) {
        // This is an inclusive count: when weeksBetween gives 0, both dates share one week and the
        // result is 1.
        int weekCount = WeekCalendar.weeksBetween(firstLastWeekDate.first, firstLastWeekDate.second) + 1;
        return weekCount;
    }

    private j<TitleIdTime[]> loadSchedule(WeekData weekData) {
        return dataSource.titleIdTimes();
    }

    private j<Pair<WeekRange, WeekData>> loadWeekRange(WeekRange range) {
        return j.a(j.a(range),
                j.a(range)
                        .d(WeekTabPresenterImpl::weekIndex)
                        .d(WeekTabPresenterImpl::toWeekIndex)
                        .a(this::loadWeekWithNeighbours),
                Pair::create);
    }

    private static Integer weekIndex(WeekRange firstLastWeekDate) {
        // This is a day index from the first date. Day 12 becomes week 2 after toWeekIndex.
        return WeekCalendar.dayIndex(firstLastWeekDate.firstDate, firstLastWeekDate.selectedDate);
    }

    private static Integer toWeekIndex(Integer weekIndex) {
        // five days per week
        return weekIndex / 5;
    }

    @Override public final void loadWeek(int relativeWeekIndex) {
        // Loads a week after the user pages. Failures are only logged and the view is left as is.
        subscriptions.a(loadWeekWithNeighbours(relativeWeekIndex).a(schedulerProvider.singleTransformer).a(new k<WeekData>() {
            @Override
            public final void a(WeekData weekData) {
                view.loadWeek(weekData.weekIndex, weekData.titles, weekData.items, weekData.slots);
            }

            @Override
            public final void a(Throwable error) {
                timber.log.Timber.a("Error");
            }
        }));
    }

    @Override public final void selectDate(f date) {
        view.setSelectedDate(date);
    }

    @Override public final void changeDate(f date, boolean loadData) {
        subscriptions.a(dataSource.dayGroups(date)
                .a(schedulerProvider.singleTransformer)
                .a(new k<List<CalendarHourFactory.DayGroups>>() {
                    @Override
                    public final void a(List<CalendarHourFactory.DayGroups> dayGroups) {
                        view.setData(dayGroups);
                        view.setSelectedDayText(dateFormatter.formatDate(date));
                    }

                    @Override
                    public final void a(Throwable error) {
                    }
                }));
        // The navigator is told at once when loadData is true, without waiting for the day groups
        // to arrive.
        if (loadData) navigator.onDateSelected(date);
    }

    private j<WeekData> loadWeekWithNeighbours(int relativeWeekIndex) {
        // The centre week is fed into the subjects for the previous and next weeks, which then
        // load those weeks as well.
        f_2<WeekData> weekStream = ao.d(j.a(weekCountRequest(relativeWeekIndex))).b(3);
        subscriptions.a(weekStream.a(weekSubject(relativeWeekIndex - 1)));
        subscriptions.a(weekStream.a(weekSubject(relativeWeekIndex + 1)));
        return weekStream.a();
    }

    /**
     * When fed, this subject loads its week only if the index lies from 0 up to the range's week
     * gap. For example, -1 at the first week is dropped. Results go straight to the view.
     */
    private g_2<WeekData> weekSubject(int relativeWeekIndex) {
        rx.subjects.PublishSubject<WeekData> subject = rx.subjects.PublishSubject.g();

        final m subscription = j.a(subject.a()
                        .a(this::loadWeekTabs)
                        .d(WeekTabPresenterImpl::weekDiff))
                .b(inRange -> relativeWeekIndex >= 0 && relativeWeekIndex <= inRange)
                .e(inRange -> relativeWeekIndex)
                .c(startIndex -> weekRequest(relativeWeekIndex, startIndex))
                .a(schedulerProvider.observableTransformer)
                .a(new g_2<WeekData>() {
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

        // The subscription is tracked with the others so it is released with them.
        subscriptions.a(subscription);
        return subject;
    }

    private j<Pair<f, f>> loadWeekTabs(WeekData weekData) {
        return dataSource.dateRange();
    }

    private static Integer weekDiff(Pair<f, f> firstLastWeekDate) {
        return WeekCalendar.weeksBetween(firstLastWeekDate.first, firstLastWeekDate.second);
    }

    private f_2<WeekData> weekRequest(int relativeWeekIndex, Integer startDate) {
        return j.a(weekCountRequest(relativeWeekIndex));
    }

    private j<WeekData> weekCountRequest(int relativeWeekIndex) {
        return j.a(relativeWeekIndex)
                .a(this::weekFor)
                .a(this::loadWeekFor);
    }

    private j<f> weekFor(Integer relativeWeekIndex) {
        return dataSource.dateRange()
                .d(WeekTabPresenterImpl::startDate)
                .d(startDate -> shiftWeeks(relativeWeekIndex, startDate));
    }

    private static f startDate(Pair<f, f> firstLastWeekDate) {
        return firstLastWeekDate.first;
    }

    private static f shiftWeeks(Integer relativeWeekIndex, f startDate) {
        return startDate.d(relativeWeekIndex);
    }

    private j<WeekData> loadWeekFor(f startDate) {
        return j.a(startDate)
                .a(dataSource::weekDayGroups)
                .a(tabs -> buildWeekData(startDate, tabs));
    }

    private j<WeekData> buildWeekData(f startDate, List<DayGroups> tabs) {
        return j.a(j.a(startDate)
                        .a(this::weekIndexFor),
                j.a(tabs).d(WeekTabPresenterImpl::titles),
                j.a(tabs).d(this::hourSlots),
                j.a(tabs).d(this::hourItems),
                WeekData::new);
    }

    private j<Integer> weekIndexFor(f startDate) {
        return dataSource.dateRange().d(tabs -> weekIndexOf(startDate, tabs));
    }

    private static int weekIndexOf(f startDate, Pair<f, f> firstLastWeekDate) {
        // Counts whole weeks from the range start, truncated, so a date 10 days later gives 1.
        return (int) ChronoUnit.WEEKS.between(firstLastWeekDate.first, startDate);
    }

    private static TitleDate[] titles(List<DayGroups> dayGroups) {
        // One title per day group, in the same order.
        TitleDate[] titles = new TitleDate[dayGroups.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = dayGroups.get(i).title;
        }
        return titles;
    }

    private HourSlot[][] hourSlots(List<DayGroups> days) {
        // Lays out each day's items for side-by-side drawing: start, duration, column and the size
        // of the overlap group.
        final HourSlot[][] hourSlots = new HourSlot[days.size()][];
        for (int i = 0; i < hourSlots.length; i++) {
            List<CalendarHourItem> hourItems = days.get(i).hourItems;
            HourSlot[] daySlots = new HourSlot[0];
            if (hourItems != null) {
                daySlots = new HourSlot[hourItems.size()];
                for (int j = 0; j < hourItems.size(); j++) {
                    CalendarHourItem hi = hourItems.get(j);
                    int start = hi.startHour;
                    int end = hi.endHour;
                    // The hour span is inclusive: hours 3 to 5 give 3, and equal start and end
                    // give 1.
                    int duration = start == end ? 1 : end - start + 1;

                    int position = hourItems.indexOf(hi);
                    int posIndex = 0;
                    // Walks back while each adjacent pair overlaps, counting the overlapping items
                    // before this one.
                    int h = position;
                    while (h > 0) {
                        if (overlaps(hourItems.get(h), hourItems.get(h - 1))) {
                            h--;
                            posIndex++;
                        } else {
                            break;
                        }
                    }

                    // Counts the adjacent overlapping pairs after this item, stopping at the first
                    // gap.
                    int negIndex = 0;
                    if (position < hourItems.size() - 1) {
                        for (int k = position; k < hourItems.size() - 1; k++) {
                            if (overlaps(hourItems.get(k), hourItems.get(k + 1))) {
                                negIndex++;
                            } else {
                                break;
                            }
                        }
                    }
                    // Size of the chain of overlaps holding the item. Three items that each
                    // overlap the next give 3 for every one of them.
                    int groupSize = posIndex + negIndex + 1;

                    // The column is the number of earlier items that overlap this one. Lone items
                    // stay in column 0.
                    int slot = 0;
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

    private static boolean overlaps(CalendarHourItem ci0, CalendarHourItem ci1) {
        // The pair is ordered by start hour. Touching hours count as overlap, so 1–2 and 2–3
        // overlap.
        if (ci0 == ci1) return false;
        if (ci0.startHour > ci1.startHour) {
            CalendarHourItem tmp = ci0;
            ci0 = ci1;
            ci1 = tmp;
        }
        return ci0.endHour >= ci1.startHour;
    }

    /**
     * A day with neither list stays null in the result.
     */
    private CalendarHourItem[][] hourItems(List<DayGroups> days) {
        CalendarHourItem[][] hourItems = new CalendarHourItem[days.size()][];
        for (int i = 0; i < hourItems.length; i++) {
            List<CalendarHourItem> hourItemsNormal = days.get(i).items;
            if (hourItemsNormal != null) {
                hourItems[i] = hourItemsNormal.toArray(new CalendarHourItem[hourItemsNormal.size()]);
            }

            List<CalendarHourItem> hourItemsHomework = days.get(i).extraItems;
            if (hourItemsHomework != null) {
                hourItems[i] = hourItemsHomework.toArray(new CalendarHourItem[hourItemsHomework.size()]);
            }
        }
        return hourItems;
    }

    /**
     * Everything showWeekEvents needs to size and label the whole range.
     */
    static final class WeekRange {
        final f firstDate;
        final int weekCount;
        final f selectedDate;
        final TitleIdTime[] tabs;

        WeekRange(f firstDate, int weekCount, f selectedDate, TitleIdTime[] tabs) {
            this.firstDate = firstDate;
            this.weekCount = weekCount;
            this.selectedDate = selectedDate;
            this.tabs = tabs;
        }
    }

    /**
     * One week's arrays for view.loadWeek. weekIndex counts weeks from the start of the range.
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
