/*
 * Loads school calendar data from SchoolService and turns it into per-day lists of calendar items,
 * legend entries, period titles and per-day event types. loadAll fetches the school's week range
 * and the event-type groups first. Each request for a date then fetches the timetable for that
 * date's ISO week and splits it into one DayGroups per day tab, which are cached by date. Fields
 * holding fetched data are written from callbacks subscribed on the repository's own scheduler,
 * and results are handed on via Schedulers.immediate(). Later calls reuse the cached group map,
 * period entries and day event types rather than fetching them again.
 */
package com.valsatix.ui.calendar.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.LongSparseArray;
import android.util.Pair;

import com.valsatix.data.api.model.response.timetable.slot.period.PeriodEntry;
import com.valsatix.data.api.rx.RxSchedulers;
import com.valsatix.data.api.service.SchoolService;
import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.ui.calendar.list.model.CalendarHourFactory;
import com.valsatix.ui.calendar.labels.TitleDate;
import com.valsatix.ui.calendar.labels.TitleIdTime;
import com.valsatix.ui.calendar.legend.list.model.LegendItem;
import com.valsatix.ui.calendar.legend.list.model.ColorLegendItem;
import com.valsatix.ui.calendar.legend.list.model.DrawableLegendItem;
import com.valsatix.data.api.model.response.timetable.TimetableResponse;
import com.valsatix.data.api.model.response.timetable.slot.lesson.event.Event;
import com.valsatix.data.api.model.response.timetable.slot.lesson.group.Group;
import com.valsatix.data.api.model.response.timetable.slot.lesson.group.GroupList;
import com.valsatix.data.api.model.response.schedule.CalendarWeek;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;
import com.valsatix.data.api.model.response.timetable.events.DayEvents;
import com.valsatix.data.api.model.response.timetable.events.DayEventList;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.util.KeyOrderedMap;
import com.valsatix.util.SafeOptional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.WeekFields;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class CalendarRepository {

    /**
     * Pairs one day with the event-type groups listed for it by the daily summary; entries in
     * types are null for ids missing from the group map.
     */
    public final class DayEventTypes {

        public LocalDate date;
        public Group[] types;

        public DayEventTypes(LocalDate date, Group[] types) {
            this.date = date;
            this.types = types;
        }

    }

    private final SchoolService schoolService;
    private final Resources resources;
    private final Context context;
    private final DateFormatter dateFormatter;

    /**
     * Built by storeLegend each time fetchGroups runs; stays null until the event types have been
     * fetched once.
     */
    public List<LegendItem> legend;

    /**
     * Per-day cache filled by putDayGroup and keyed by each day tab's date; entries are never
     * removed, so a week already loaded is not fetched again for its dates.
     */
    private Map<LocalDate, CalendarHourFactory.DayGroups> dayGroupsByDate = new HashMap<>();
    /**
     * Null until fetchDayEvents has completed once; after that getDayEventTypes returns this list
     * without calling the API.
     */
    private List<DayEventTypes> cachedDayEventTypes;

    /**
     * Built only from the first timetable response that cachePeriodEntries sees, and reused for
     * every later week and by getTitles.
     */
    private KeyOrderedMap<Long, PeriodEntry> periodEntries;
    private LongSparseArray<Group> groupsById;
    /**
     * Set together by storeRange from the first week's start and the last week's end; computeRange
     * depends on endDate, so loadDateRange has to complete first.
     */
    private LocalDate startDate, endDate;

    private final Scheduler scheduler;

    public CalendarRepository(
            SchoolService schoolService,
            Resources resources,
            Context context,
            DateFormatter dateFormatter) {
        this.schoolService = schoolService;
        this.resources = resources;
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.scheduler = RxSchedulers.singleThreadScheduler();
    }

    /**
     * Defers the whole load until subscription, so the cache check in loadDayGroups runs when
     * subscribed rather than when this method is called.
     */
    public final Single<List<CalendarHourItem>> getItemsForDate(final LocalDate date) {
        return Single
                .just(date)
                .flatMap((rx.functions.Func1<LocalDate, Single<? extends List<CalendarHourItem>>>) day -> loadItemsForDate(day));
    }

    private Single<List<CalendarHourItem>> loadItemsForDate(final LocalDate date) {
        return Single.just(date)
                .flatMap((rx.functions.Func1<LocalDate, Single<CalendarHourFactory.DayGroups>>) day -> loadDayGroups(day))
                .map(dayGroups -> flattenItems(dayGroups))
                .subscribeOn(scheduler).observeOn(rx.schedulers.Schedulers.immediate());
    }

    /**
     * On a cache miss the whole week around the date is loaded and stored, then the date is looked
     * up again. A date without a tab in that week's response therefore yields null.
     */
    private Single<CalendarHourFactory.DayGroups> loadDayGroups(final LocalDate date) {
        final CalendarHourFactory.DayGroups dayGroups = dayGroupsByDate.get(date);
        if (dayGroups != null) {
            return Single.just(dayGroups);
        }
        return loadDayGroupArray(date).map(loaded -> dayGroupsByDate.get(date));
    }

    /**
     * Always loads the week from the API without checking the day cache, and keeps at most the
     * first five day groups, for example Monday to Friday when the tabs start on Monday.
     */
    public final Single<List<CalendarHourFactory.DayGroups>> getDayGroups(final LocalDate date) {
        return loadDayGroupArray(date)
                .flatMapObservable((rx.functions.Func1<CalendarHourFactory.DayGroups[], Observable<CalendarHourFactory.DayGroups>>) Observable::from)
                .take(5)
                .toList().toSingle();
    }

    /**
     * Result order: the DayGroups items list comes first in its original order, followed by extras
     * and events merged and sorted by start time.
     */
    private List<CalendarHourItem> flattenItems(CalendarHourFactory.DayGroups dayGroups) {
        final List<CalendarHourItem> items = new ArrayList<>();
        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(dayGroups.extras)) {
            items.addAll(dayGroups.extras);
        }
        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(dayGroups.events)) {
            items.addAll(dayGroups.events);
        }
        Collections.sort(items, new Comparator<CalendarHourItem>() {
            @Override
            public int compare(CalendarHourItem item, CalendarHourItem item2) {
                // Items without a start time sort after timed ones.
                if (item.startTime == null) {
                    return 1;
                }
                if (item2.startTime == null) {
                    return -1;
                }
                return item.startTime.compareTo(item2.startTime);
            }
        });
        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(dayGroups.items)) {
            // Inserted at index 0 after sorting, so these entries stay in front and keep their own
            // order.
            items.addAll(0, dayGroups.items);
        }
        return items;
    }

    /**
     * Normalises any date to the Monday of its ISO week, so every day of one week triggers the
     * same fetch range.
     */
    private Single<CalendarHourFactory.DayGroups[]> loadDayGroupArray(LocalDate date) {
        return Single.just(nextWeek(date))
                .flatMap((rx.functions.Func1<LocalDate, Single<CalendarHourFactory.DayGroups[]>>) day -> loadDayGroupsRange(day));
    }

    private Single<CalendarHourFactory.DayGroups[]> loadDayGroupsRange(LocalDate fromDate) {
        return Single.just(fromDate)
                .flatMap((rx.functions.Func1<LocalDate, Single<CalendarHourFactory.DayGroups[]>>) day -> buildDayGroups(day))
                .subscribeOn(scheduler).observeOn(rx.schedulers.Schedulers.immediate());
    }

    /**
     * Chains the whole fetch: the date range, the weekly timetable, the period cache, and the
     * group map zipped with the period data. The combined result is built into the day array, and
     * each day is stored before the array is emitted.
     */
    private Single<CalendarHourFactory.DayGroups[]> buildDayGroups(final LocalDate fromDate) {

        Single<Pair<LocalDate, LocalDate>> dates = Single
                .just(fromDate)
                .observeOn(scheduler)
                .map(day -> computeRange(fromDate, day));

        Single<TimetableResponse> timetableResponse = dates.flatMap(
                (rx.functions.Func1<Pair<LocalDate, LocalDate>, Single<TimetableResponse>>) range -> fetchWeeklyTimetable(range));
        Single<Pair<TimetableResponse, KeyOrderedMap<Long, PeriodEntry>>> periodEntries =
                timetableResponse.flatMap((rx.functions.Func1<TimetableResponse,
                        Single<Pair<TimetableResponse, KeyOrderedMap<Long, PeriodEntry>>>>)
                        response -> buildPeriodCache(response));

        return Single.zip(periodEntries, getGroupsById(),
                (pair, groupById) -> buildDayGroupArray(pair, groupById))
                .flatMap((rx.functions.Func1<CalendarHourFactory.DayGroups[], Single<CalendarHourFactory.DayGroups[]>>)
                        dayGroups -> emitDayGroups(dayGroups));
    }

    /**
     * Merges three per-date maps into one DayGroups per day tab: all-day events built here,
     * lessons from groupLessonsByDate and timed events from groupEventsByDate. A date missing from
     * a map passes null for that part.
     */
    private CalendarHourFactory.DayGroups[] buildDayGroupArray(
            Pair<TimetableResponse, KeyOrderedMap<Long, PeriodEntry>> pair,
            LongSparseArray<Group> groupById) {

        TimetableResponse response = pair.first;
        KeyOrderedMap<Long, PeriodEntry> periodEntries = pair.second;

        Resources resources = CalendarRepository.this.resources;
        DateFormatter dateFormatter = CalendarRepository.this.dateFormatter;
        Context context = CalendarRepository.this.context;

        final Map<LocalDate, List<CalendarHourItem>> eventItemsByDay;
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(response.allDayEvents)) {
            eventItemsByDay = Collections.emptyMap();
        } else {
            eventItemsByDay = new HashMap<>();
            List<CalendarHourItem> items;
            for (Event event : response.allDayEvents) {
                items = eventItemsByDay.get(event.date);
                if (items == null) {
                    items = new ArrayList<>();
                    eventItemsByDay.put(event.date, items);
                }
                // The group is found through the event's eventType id; its color string and name
                // give the highlight and the title.
                Group group = groupById.get(event.eventType);
                // Every all-day event gets the same grey background; only the highlight colour
                // differs per event type.
                int extraColor =
                        ContextCompat.getColor(context, R.color.school_event_bg_grey);
                int extraHighlight = Color.parseColor(group.color);
                CalendarHourItem.Builder builder = new CalendarHourItem.Builder(2, event.id, extraColor,
                        context.getString(R.string.calendar_all_day_event),
                        context.getString(R.string.calendar_all_day_event_title,
                                group.name, event.name),
                        event.name, event.date, null, null, null, null);
                builder.highlightColor = extraHighlight;
                items.add(builder.build());
            }
        }

        final Map<LocalDate, List<CalendarHourItem>> hourItems = CalendarHourFactory
                .groupLessonsByDate(response.schoolHourEvents, periodEntries, dateFormatter,
                        resources, context);

        final Map<LocalDate, List<CalendarHourItem>> eventItems = CalendarHourFactory
                .groupEventsByDate(response.events, groupById, dateFormatter, context);

        TitleDate[] dayTabs = CalendarHourFactory.buildDayTabs(response, dateFormatter);
        // Without day tabs, no array is built and null is returned.
        if (dayTabs != null) {
            CalendarHourFactory.DayGroups[] dayGroups =
                    new CalendarHourFactory.DayGroups[dayTabs.length];
            for (int i = 0; i < dayTabs.length; i++) {
                LocalDate date = dayTabs[i].date;
                dayGroups[i] = new CalendarHourFactory.DayGroups(
                        dayTabs[i], eventItemsByDay.get(date),
                        hourItems.get(date),
                        eventItems.get(date));
            }
            return dayGroups;
        }
        return null;
    }

    private Single<CalendarHourFactory.DayGroups[]> emitDayGroups(
            final CalendarHourFactory.DayGroups[] dayGroups) {
        // Stores every day group in dayGroupsByDate on the repository scheduler before re-emitting
        // the same array, so loadDayGroups finds the requested date once this completes.
        return rx.Completable.fromObservable(Single.just(dayGroups)
                .flatMapObservable((rx.functions.Func1<CalendarHourFactory.DayGroups[], Observable<CalendarHourFactory.DayGroups>>) Observable::from)
                .doOnNext((rx.functions.Action1<CalendarHourFactory.DayGroups>) dayGroup -> putDayGroup(dayGroup)))
                .subscribeOn(scheduler).observeOn(rx.schedulers.Schedulers.immediate()).andThen(Single.just(dayGroups));
    }

    public final Single<List<DayEventTypes>> getDayEventTypes() {
        return Single.just(SafeOptional.empty())
                .flatMap((rx.functions.Func1<SafeOptional, Single<List<DayEventTypes>>>) ignored -> loadDayEventTypes(ignored))
                .subscribeOn(scheduler).observeOn(rx.schedulers.Schedulers.immediate());
    }

    /**
     * On a cache miss, the school week range is reloaded and then read back, so the summary always
     * covers the full school year range from the first week's start to the last week's end.
     */
    private Single<List<DayEventTypes>> loadDayEventTypes(SafeOptional ignored) {
        return cachedDayEventTypes != null
                ? Single.just(cachedDayEventTypes) :

                loadDateRange()
                        .andThen(getDateRange())
                        .flatMap((rx.functions.Func1<Pair<LocalDate, LocalDate>, Single<List<DayEventTypes>>>) range -> fetchDayEvents(range));
    }

    private Single<List<DayEventTypes>> fetchDayEvents(final Pair<LocalDate, LocalDate> range) {
        return schoolService.api
                .timetableDailySummary(range.first, range.second)
                .map(DayEventList::getItems)
                .flatMapObservable((rx.functions.Func1<DayEvents[], Observable<DayEvents>>) Observable::from)
                .zipWith(getGroupsById().toObservable().cache().repeat(), (items, groupById) -> toDayEventTypes(items, groupById))
                .toList().toSingle()
                .flatMap((rx.functions.Func1<List<DayEventTypes>, Single<List<DayEventTypes>>>) events -> cacheDayEventTypes(events));
    }

    private DayEventTypes toDayEventTypes(DayEvents items,
                                          LongSparseArray<Group> groupsById) {
        long[] eventTypeIds = items.eventTypeIds;
        Group[] eventTypes = new Group[eventTypeIds.length];
        for (int i = 0; i < eventTypeIds.length; i++) {
            eventTypes[i] = groupsById.get(eventTypeIds[i]);
        }
        return new DayEventTypes(items.date, eventTypes);
    }

    private Single<List<DayEventTypes>> cacheDayEventTypes(
            final List<DayEventTypes> events) {
        return Single.just(events)
                .doOnSuccess(cached -> setCachedDayEventTypes(cached))
                .subscribeOn(scheduler).observeOn(rx.schedulers.Schedulers.immediate());
    }

    private void setCachedDayEventTypes(List<DayEventTypes> list) {
        cachedDayEventTypes = list;
    }

    /**
     * Either date may be null if loadDateRange has not yet completed.
     */
    private Pair<LocalDate, LocalDate> currentDateRange() throws Exception {
        return Pair.create(startDate, endDate);
    }

    public final Single<Pair<LocalDate, LocalDate>> getDateRange() {
        return Single.fromCallable(() -> currentDateRange()).subscribeOn(scheduler).observeOn(rx.schedulers.Schedulers.immediate());
    }

    /**
     * ISO weeks start on Monday, so setting day-of-week 1 gives that week's Monday; for a Thursday
     * this returns the Monday three days earlier.
     */
    private static LocalDate nextWeek(LocalDate lastDay) {
        return lastDay.with(WeekFields.ISO.dayOfWeek(), 1L);
    }

    /**
     * Concatenated, so the date range is stored before the event types are fetched; the group
     * fetch here always hits the API and replaces groupsById and legend.
     */
    public final rx.Completable loadAll() {
        return rx.Completable.concat(loadDateRange(), rx.Completable.fromSingle(fetchGroups()));
    }

    private KeyOrderedMap<Long, PeriodEntry> currentPeriodEntries() throws Exception {
        return periodEntries;
    }

    /**
     * Reads periodEntries at subscription time; it is only set after a week has been loaded
     * through buildDayGroups.
     */
    public final Single<TitleIdTime[]> getTitles() {
        return Single.fromCallable(() -> currentPeriodEntries())
                .map(CalendarHourFactory::buildSortedEntries)
                .subscribeOn(scheduler).observeOn(rx.schedulers.Schedulers.immediate());
    }

    private rx.Completable loadDateRange() {
        return schoolService.getSchoolWeeks()
                .map(CalendarWeekList::getItems)
                .map(weekList -> rangeOf(weekList))
                .flatMapCompletable(weekRange -> storeRange(weekRange));
    }

    /**
     * Takes the first week's from and the last week's to, so it relies on the list being in date
     * order and non-empty.
     */
    private static Pair<LocalDate, LocalDate> rangeOf(List<CalendarWeek> weeks) {
        return Pair.create(weeks.get(0).from, weeks.get(weeks.size() - 1).to);
    }

    /**
     * Both setters run on the repository scheduler, and completion is signalled only after both
     * dates are set.
     */
    private rx.Completable storeRange(final Pair<LocalDate, LocalDate> range) {
        return rx.Completable
                .fromSingle(Single.just(range)
                        .doOnSuccess(weekRange -> setStartDate(weekRange))
                        .doOnSuccess(weekRange -> setEndDate(weekRange)))
                .subscribeOn(scheduler)
                .observeOn(rx.schedulers.Schedulers.immediate());
    }

    private void setStartDate(Pair<LocalDate, LocalDate> range) {
        startDate = range.first;
    }

    private void setEndDate(Pair<LocalDate, LocalDate> range) {
        endDate = range.second;
    }

    /**
     * Checks the cache at subscription time, so a fetch that finishes between calls is reused.
     */
    private Single<LongSparseArray<Group>> getGroupsById() {
        return Single.just(SafeOptional.empty())
                .flatMap((rx.functions.Func1<SafeOptional, Single<LongSparseArray<Group>>>) ignored -> cachedGroups(ignored))
                .subscribeOn(scheduler)
                .observeOn(rx.schedulers.Schedulers.immediate());
    }

    private Single<LongSparseArray<Group>> cachedGroups(SafeOptional ignored) {
        return groupsById != null ? Single.just(groupsById) : fetchGroups();
    }

    private Single<LongSparseArray<Group>> fetchGroups() {
        return schoolService.getEventTypes()
                .doOnSuccess(items -> storeLegend(items))
                .map(GroupList::getItems)
                .flatMap((rx.functions.Func1<List<Group>, Single<LongSparseArray<Group>>>) items -> buildGroupMap(items));
    }

    /**
     * The drawable entry for completed school hours is inserted at index 0 after the loop, so it
     * is always first, followed by one colour entry per group in API order.
     */
    private void storeLegend(GroupList items) {
        final int itemCount = com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(items.getItems()) ? 0
                : items.getItems().size();
        final List<LegendItem> legend = new ArrayList<>(itemCount);
        for (Group item : items.getItems()) {
            legend.add(new ColorLegendItem(item.name, Color.parseColor(item.color)));
        }

        legend.add(0, new DrawableLegendItem(resources.getString(R.string.legend_school_hour_completed)));

        this.legend = legend;
    }

    /**
     * Each group is stored under its id through putGroup; the finished map is saved as groupsById
     * before it is emitted.
     */
    private Single<LongSparseArray<Group>> buildGroupMap(final List<Group> items) {
        return Observable.from(items)
                .collect((rx.functions.Func0<LongSparseArray<Group>>) LongSparseArray::new,
                        (map, group) -> putGroup(map, group))
                .toSingle()
                .doOnSuccess(map -> setGroupsById(map))
                .subscribeOn(scheduler)
                .observeOn(rx.schedulers.Schedulers.immediate());
    }

    private static void putGroup(LongSparseArray<Group> groups, Group group) {
        // Keys taken in increasing order are simply appended; a repeated id replaces the earlier
        // group.
        groups.append(group.id, group);
    }

    private void setGroupsById(LongSparseArray<Group> groupsById) {
        this.groupsById = groupsById;
    }

    private void putDayGroup(CalendarHourFactory.DayGroups dayGroups) {
        dayGroupsByDate.put(dayGroups.dayTab.date, dayGroups);
    }

    /**
     * For a Monday fromDate, the range runs from that Monday to the following Monday. The end is
     * clipped to endDate when the school year ends sooner, for example a final week ending on
     * Wednesday gives Monday to Wednesday.
     */
    private Pair<LocalDate, LocalDate> computeRange(LocalDate nextFrom, LocalDate to) {
        nextFrom = nextWeek(nextFrom).plusWeeks(1L);
        return Pair.create(to, nextFrom.isAfter(endDate) ? endDate : nextFrom);
    }

    private Single<TimetableResponse> fetchWeeklyTimetable(Pair<LocalDate, LocalDate> range) {
        return schoolService.api.getWeeklyTimeTable(range.first, range.second);
    }

    private Single<Pair<TimetableResponse, KeyOrderedMap<Long, PeriodEntry>>> buildPeriodCache(
            final TimetableResponse response) {
        return Single.just(response)
                .map(timetableResponse -> cachePeriodEntries(timetableResponse))
                .subscribeOn(scheduler).observeOn(rx.schedulers.Schedulers.immediate());
    }

    /**
     * Only the first response builds the map; later responses are paired with the existing map
     * even if their timeTable differs.
     */
    private Pair<TimetableResponse, KeyOrderedMap<Long, PeriodEntry>> cachePeriodEntries(
            TimetableResponse response) {
        if (periodEntries == null) {
            List<PeriodEntry> entries = response.timeTable;
            KeyOrderedMap<Long, PeriodEntry> orderedMap = new KeyOrderedMap<>();
            for (PeriodEntry entry : entries) {
                orderedMap.put(entry.id, entry);
            }
            periodEntries = orderedMap;
        }
        return Pair.create(response, periodEntries);
    }
}
