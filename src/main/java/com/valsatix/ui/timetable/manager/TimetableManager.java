/*
 * Loads a school's list of calendar weeks and turns single weeks' timetable responses into display
 * models for a week view or a one-day view. getItems requests the week list, and
 * applyWeeksResponse rebuilds the shared week state, day state and day-to-week index from it;
 * getDays and getWeeks reuse that state once it is filled. getTimetable and getDayTimetable go
 * through loadWeekCached, which waits for the week list, maps the date to a week position, then
 * fetches or reuses that week and builds it with buildWeek. Built weeks are kept in weekCache with
 * an elapsed-realtime stamp, and loading a week also loads its two neighbours into that cache.
 * Requests that are still running are shared through ReplaySubjects held per key.
 */
package com.valsatix.ui.timetable.manager;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseIntArray;

import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.model.response.schedule.CalendarDay;
import com.valsatix.data.api.model.response.schedule.CalendarWeek;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;
import com.valsatix.data.api.model.response.range.TimeSpan;
import com.valsatix.data.api.model.response.timetable2.Day;
import com.valsatix.data.api.model.response.timetable2.FloatingEvent;
import com.valsatix.data.api.model.response.timetable2.ScheduleTime;
import com.valsatix.data.api.model.response.timetable2.SchoolHour;
import com.valsatix.data.api.model.response.timetable2.Timetable;
import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.faculty.R;
import com.valsatix.ui.timetable.event.data.DatedResponse;
import com.valsatix.ui.timetable.event.data.DayData;
import com.valsatix.ui.timetable.event.data.WeekData;
import com.valsatix.ui.timetable.event.lesson.DayLessons;
import com.valsatix.ui.timetable.event.lesson.LessonInfo;
import com.valsatix.ui.timetable.event.schedule.entry.Event;
import com.valsatix.ui.timetable.event.schedule.lesson.GroupLesson;
import com.valsatix.ui.timetable.event.schedule.lesson.LessonEvent;
import com.valsatix.ui.timetable.event.schedule.lesson.SlotLessons;
import com.valsatix.ui.timetable.event.types.DayEvent;
import com.valsatix.ui.timetable.event.types.NoteEvent;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.event.week.WeekWithLessons;
import com.valsatix.ui.timetable.event.week.WeekWithSchedule;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubjectUtils;
import com.valsatix.util.rx.SubscriptionUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;
import rx.Observer;
import rx.subjects.ReplaySubject;
import rx.Single;
import rx.Subscription;

/**
 * The public entry points and the subject bookkeeping methods synchronize on this instance, while
 * applyWeeksResponse and cacheWeek run inside the Rx chains and write the shared state without
 * that lock.
 */
public final class TimetableManager {
    private final SchoolWeeksService api;
    private final Context context;

    /**
     * One ReplaySubject per epoch-day number of the requested curDate, so calls for the same date
     * share one week load while it runs; a terminated subject is replaced on the next call.
     */
    private final SparseArrayCompat<ReplaySubject<WeekSchedule>> weekSubjects = new SparseArrayCompat<>();
    /**
     * Subscription that feeds the subject stored under the same key; it is unsubscribed before a
     * new subject for that key is wired.
     */
    private final SparseArrayCompat<Subscription> weekSubscriptions = new SparseArrayCompat<>();
    /**
     * Filled only by applyWeeksResponse; getDays emits this same instance, so callers see later
     * rebuilds of it.
     */
    private final DayListState daysState = new DayListState();
    /**
     * Filled only by applyWeeksResponse and emitted as-is by getWeeks and getItems.
     */
    private final WeekListState weeksState = new WeekListState();
    /**
     * Maps a day's epoch-day number to the list position of its week in weeksState; a get with
     * default -1 returning -1 means the date is in no loaded week.
     */
    private final SparseIntArray weekIndexByDay = new SparseIntArray();
    /**
     * Built WeekSchedule per week position; cleared on each week-list rebuild and by
     * clearWeekCache.
     */
    private final SparseArrayCompat<WeekSchedule> weekCache = new SparseArrayCompat<>();
    /**
     * SystemClock.elapsedRealtime value from when each week was cached, compared with curMillis in
     * loadWeekByIndex.
     */
    private final SparseArrayCompat<Long> weekCacheTime = new SparseArrayCompat<>();
    /**
     * Shared week-list request; non-null and not terminated means a request is still running.
     */
    private ReplaySubject<WeekData> scheduleSubject;
    private Subscription scheduleSubscription;

    public TimetableManager(SchoolWeeksService api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Joins a running week-list request, or starts one when no days are loaded; otherwise emits
     * the already filled daysState at once.
     */
    public synchronized Single<DayData> getDays() {
        if (daysState.hasNoDays() || (scheduleSubject != null && !SubjectUtils.isTerminated(scheduleSubject))) {
            return getItems().map(this::toDays);
        }
        return Single.just(daysState);
    }

    /**
     * The argument is not read: by the time it arrives, applyWeeksResponse has already refilled
     * daysState as a side effect of the same request.
     */
    private DayData toDays(WeekData weekData) {
        return daysState;
    }

    /**
     * Same reuse rule as getDays, but the emitted value is weeksState itself.
     */
    public synchronized Single<WeekData> getWeeks() {
        if (weeksState.hasNoWeeks() || (scheduleSubject != null && !SubjectUtils.isTerminated(scheduleSubject))) {
            return getItems();
        }
        return Single.just(weeksState);
    }

    /**
     * Emits the week that holds curDate as a WeekWithSchedule, or null when loadWeekByIndex finds
     * a cache stamp not later than curMillis; selDate decides which day index ends up in
     * DayLessons.
     */
    public Single<WeekWithSchedule> getTimetable(final LocalDate curDate,
                                            final LocalDate selDate,
                                            final long curMillis) {
        return loadWeekCached(curDate, selDate, curMillis)
                .toObservable()
                .<WeekWithSchedule>flatMap(TimetableManager::buildDays) // build day timetables
                .toSingle();
    }

    /**
     * A null schedule passes through as one null item; otherwise each DaySchedule is reduced to
     * its LessonInfo in order, and the list is wrapped with the week's hour events, week-wide
     * gaps, revision and stale time.
     */
    private static Observable buildDays(WeekSchedule schedule) {
        if (schedule == null) {
            return Observable.just((Object) null);
        }
        return Observable.from(schedule.dayInfos)
                .map(TimetableManager::getDayInfo)
                .toList()
                .map((List<LessonInfo> dayInfos) -> createTimetable(schedule, dayInfos));
    }

    private static LessonInfo getDayInfo(DaySchedule dayInfo) {
        return dayInfo.day;
    }

    private static WeekWithSchedule createTimetable(WeekSchedule schedule, List<LessonInfo> sched) {
        return new WeekWithSchedule(schedule.days, schedule.gapList,
                new DayLessons(schedule.revision, sched),
                schedule.period);
    }

    /**
     * Uses selDate as both the lookup date and the selected date, then picks that one day with its
     * own gaps; emits null under the same skip rule as getTimetable.
     */
    public Single<WeekWithLessons> getDayTimetable(final LocalDate selDate,
                                              final long curMillis) {
        return loadWeekCached(selDate, selDate, curMillis)
                .flatMap((rx.functions.Func1<WeekSchedule, Single<? extends WeekWithLessons>>) schedule ->
                        findDayInWeek(selDate, schedule));
    }

    private Single findDayInWeek(LocalDate selectedDate, WeekSchedule schedule) {
        if (schedule == null) {
            return Single.just((Object) null);
        }

        // The schedule's position is checked again against the current week list before a day is
        // picked from it.
        Single errorOrNull = validateWeekIndex(schedule.index);
        if (errorOrNull != null) {
            return errorOrNull;
        }

        // The first day entry whose date equals selectedDate is taken; no match fails the Single
        // with IllegalStateException.
        final DaySchedule selectedDay = CollectionHelper
                .firstOrNull(schedule.dayInfos,
                        (com.github.simonpercic.collectionhelper.Predicate<DaySchedule>) day -> isDayOn(selectedDate, day));

        if (selectedDay == null) {
            return Single.error(new IllegalStateException("Day not found in week: " + selectedDate));
        }

        // The day's own gaps are used here, not the week-wide gapList that getTimetable passes on.
        return Single.just(new WeekWithLessons(schedule.days, selectedDay.gaps, selectedDay.day, schedule.period));
    }

    private static boolean isDayOn(LocalDate date, DaySchedule day) {
        return date.equals(day.day.date);
    }

    /**
     * Clears both maps, so the next load of any week fetches again and loadWeekByIndex no longer
     * skips on an earlier stamp.
     */
    public synchronized void clearWeekCache() {
        // Clear the cached weeks:
        weekCache.clear();
        weekCacheTime.clear();
    }

    /**
     * The key is curDate's epoch day, not its week, so two dates in one week get separate
     * subjects; selDate and curMillis come from the call that creates the subject, and later calls
     * with the same key while it runs get that same result.
     */
    private synchronized Single<WeekSchedule> loadWeekCached(final LocalDate curDate,
                                                       final LocalDate selDate,
                                                       final long curMillis) {
        int weekIdx = (int) curDate.toEpochDay();
        ReplaySubject<WeekSchedule> s = weekSubjects.get(weekIdx, null);
        // A completed or failed subject is replaced, so sharing lasts only while a request runs
        // and a later call starts a new load.
        if (s == null || SubjectUtils.isTerminated(s)) {
            @SuppressWarnings("unchecked")
            ReplaySubject<WeekSchedule> subject = (ReplaySubject<WeekSchedule>) (Object) ReplaySubject.create();
            s = subject;
            weekSubjects.put(weekIdx, subject);

            // Releases the chain that fed the replaced subject before a new chain is stored under
            // the key.
            SubscriptionUtils.unsubscribeQuietly(weekSubscriptions.get(weekIdx, null));

            // The week list must be loaded before weekIndexByDay can be read, so the week load is
            // chained after getWeeks.
            Subscription weekSubscription =
                    getWeeks()
                            .flatMap((rx.functions.Func1<WeekData, Single<?>>) scheduleData ->
                                    loadWeekOfDay(curDate, curMillis, selDate, scheduleData))
                            .subscribe((Observer) s);

            weekSubscriptions.put(weekIdx, weekSubscription);
        }
        // toSingle needs exactly one item followed by completion, which the chain feeding the
        // subject supplies.
        return s.asObservable().toSingle();
    }

    /**
     * scheduleData is not read; only weekIndexByDay, refilled by the week-list load, turns curDate
     * into a week position.
     */
    private Single loadWeekOfDay(LocalDate curDate,
                            long curMillis,
                            LocalDate selDate,
                            WeekData scheduleData) {
        int idx = (int) curDate.toEpochDay();
        Integer dayNo = weekIndexByDay.get(idx, -1);
        Single dayNoObs;
        // A date outside every loaded week fails the whole load with IllegalStateException.
        if (dayNo == -1) {
            String mesg = "Unknown week index for day: " + curDate.toString();
            dayNoObs = Single.error(new IllegalStateException(mesg));
        } else {
            dayNoObs = Single.just(dayNo);
        }
        return dayNoObs.flatMap((rx.functions.Func1<Integer, Single>) e -> loadWeekByIndex(curMillis, selDate, e));
    }

    /**
     * e is a week position in weeksState items, as produced by loadWeeks.
     */
    private Single loadWeekByIndex(long curMillis,
                              LocalDate selDate,
                              Integer e) {
        // Nothing to emit when the week was cached at or before curMillis.
        long lastItemTime = weekCacheTime.get(e, 0L);
        // A stamp of 0 means the week was never cached. Example: cached at 5000 ms, curMillis 6000
        // gives null; curMillis 4000 loads the week again.
        if (curMillis >= lastItemTime && lastItemTime != 0L) {
            return Single.just((Object) null);
        }
        // The requested week is built or reused first, and only then are its neighbours loaded.
        return loadWeekData(e, selDate).flatMap((rx.functions.Func1<WeekSchedule, Single<?>>) schedule -> mergeWeekWindow(e, schedule));
    }

    /**
     * Positions e - 1 and e + 1 are loaded only so that they land in weekCache; noCombine drops
     * their results, and an error from either, such as an out-of-range position at the first or
     * last week, becomes null so the requested schedule is still emitted.
     */
    private Single mergeWeekWindow(Integer e, WeekSchedule schedule) {
        // Also load the previous and the next week.
        Single merged = Single.zip(
                loadWeekData(e - 1, null),
                loadWeekData(e + 1, null),
                TimetableManager::noCombine)
                .onErrorReturn(TimetableManager::noError)
                .map(o -> passThrough(schedule, o));
        return merged;
    }

    /**
     * Starts api.getSchoolWeeks() only when no request is running; once the subject terminates,
     * the next call starts a new request.
     */
    private synchronized Single<WeekData> getItems() {
        if (scheduleSubject == null || SubjectUtils.isTerminated(scheduleSubject)) {
            @SuppressWarnings("unchecked")
            ReplaySubject<WeekData> subject = (ReplaySubject<WeekData>) (Object) ReplaySubject.create();
            scheduleSubject = subject;

            SubscriptionUtils.unsubscribeQuietly(scheduleSubscription);

            scheduleSubscription =
                    api
                            .getSchoolWeeks()
                            .map(this::applyWeeksResponse)
                            .subscribe((Observer) subject);
        }
        return scheduleSubject.asObservable().toSingle();
    }

    /**
     * Rebuilds all week-list state from one response and returns weeksState itself as the
     * WeekData.
     */
    private WeekData applyWeeksResponse(CachedValue<CalendarWeekList> weeks) {
        // Each response replaces the lists instead of adding to them, and built weeks are dropped
        // because they are keyed by list position; weekCacheTime is left as it is.
        weeksState.clearWeeks();
        daysState.clearDays();
        weekIndexByDay.clear();
        weekCache.clear();

        loadWeeks(weeks.value.getItems());

        // updatedAt is set only for a stale cached response and stays null for a fresh one.
        if (weeks.stale) {
            weeksState.updatedAt = weeks.timestamp;
        }
        // The start date falls back in this order: the current week's start (set in addWeek), then
        // the first week's start, then LocalDate.now() when the list is empty.
        if (weeksState.getStartDate() == null) {
            List<CalendarWeek> weekList = weeksState.getItems();
            if (CollectionHelper.isEmpty(weekList)) {
                weeksState.setFromDate(LocalDate.now());
            } else {
                weeksState.setFromDate(weekList.get(0).from);
            }
        }
        // endDate comes from the current day in loadWeeks; without a current day it equals the
        // start date.
        if (weeksState.getEndDate() == null) {
            weeksState.setToDate(weeksState.getStartDate());
        }
        // With no day marked current, the selected day falls back to the week list's end date.
        if (daysState.getDate() == null) {
            daysState.setDayDate(weeksState.getEndDate());
        }
        return weeksState;
    }

    /**
     * A week's position is its list index i, which weekIndexByDay, weekCache and validateWeekIndex
     * all rely on.
     */
    private void loadWeeks(List<CalendarWeek> weekList) {
        for (int i = 0; i < weekList.size(); i++) {
            CalendarWeek week = weekList.get(i);
            weeksState.addWeek(week);

            // Sorting the days in place also fixes the order used by loadWeekData, which sends the
            // first day's date in the timetable request.
            Collections.sort(week.days);

            for (CalendarDay day : week.days) {
                // If several days are marked current, the last one seen sets endDate.
                if (day.isCurrent()) {
                    weeksState.setToDate(day.date);
                }
                daysState.addDay(day, week);

                // Remember which week each day belongs to.
                int dayIdx = (int) day.date.toEpochDay();
                // A date listed in two weeks maps to the later week.
                weekIndexByDay.put(dayIdx, i);
            }
        }
    }

    /**
     * Builds or reuses the week at position idx and sets its revision from selDate; a null selDate
     * means that week's current day, and stays null if none is current.
     */
    private Single<WeekSchedule> loadWeekData(int idx, LocalDate selDate) {
        Single errorOrNull = validateWeekIndex(idx);
        if (errorOrNull != null) {
            return errorOrNull;
        }

        final CalendarWeek w = weeksState.getItems().get(idx);

        if (selDate == null) {
            CalendarDay currentDay = CollectionHelper
                    .firstOrNull(w.days, (com.github.simonpercic.collectionhelper.Predicate<CalendarDay>) CalendarDay::isCurrent);
            if (currentDay != null) {
                selDate = currentDay.date;
            }
        }

        final LocalDate selectedDate = selDate;
        // A cached schedule is reused without any request.
        final WeekSchedule scheduleFromCache = weekCache.get(idx, null);

        Single<WeekSchedule> load;

        if (scheduleFromCache != null) {
            load = Single.just(scheduleFromCache);
        } else {
            // The first day after sorting stands for the whole week in the timetable request.
            LocalDate day = w.days.get(0).date;
            if (day == null) {
                String mesg = "Null date for first day in week: " + w.weekIndex;
                return Single.error(new IllegalStateException(mesg));
            }
            // The built week is cached only on success, so a failed request leaves no entry
            // behind.
            load = api.cachedApi.timeTable(day)
                    .map(response -> buildWeek(idx, response))
                    .doOnSuccess(schedule -> cacheWeek(idx, schedule));
        }

        // Runs for cached and fresh schedules alike, so a cached WeekSchedule has its revision
        // overwritten by each load that reuses it.
        return load.doOnSuccess((rx.functions.Action1<WeekSchedule>) schedule -> markDayDates(selectedDate, schedule));
    }

    /**
     * Turns one timetable response into a WeekSchedule: ordered hour events, per-day lessons and
     * floating events, week-wide hour blocks outside school hours, and per-day blocks.
     */
    private WeekSchedule buildWeek(int weekIdx, CachedValue<Timetable> response) {
        final List<ScheduleEvent> days;

        final android.support.v4.util.LongSparseArray<Integer> slotIndexById = new android.support.v4.util.LongSparseArray<>();
        final List<com.valsatix.data.api.model.response.time.TimeRange> ranges = new ArrayList<>();

        Timetable timetable = response.value;
        List<SchoolHour> hours = timetable.timeTable;
        // Sorting the hours in place makes a list position the slot index used by every later
        // step; slotIndexById maps an hour id to that position and ranges holds its time at the
        // same position.
        Collections.sort(hours);
        {
            List<ScheduleEvent> result = new ArrayList<>();
            for (int i = 0; i < hours.size(); i++) {
                SchoolHour h = hours.get(i);
                slotIndexById.put(h.id, i);
                ranges.add(h.time);
                ScheduleEvent day;
                // Only "break" and "default" hour types are accepted; any other type throws, which
                // fails the Single of this load.
                switch (h.type) {
                    case "break":
                        day = new DayEvent(h.time.from, h.time.to);
                        break;
                    case "default":
                        day = new NoteEvent(h.name, h.time.from, h.time.to);
                        break;
                    default: {
                        String mesg = "Unknown type for hour: " + h.id;
                        throw new IllegalStateException(mesg);
                    }
                }
                result.add(day);
            }

            days = result;
        }

        // Events are ordered by the position of their starting hour, and these list positions
        // become the event indexes inside buildHourSlots.
        Collections.sort(timetable.schoolHourEvents,
                (e1, e2) -> compareHourStarts(slotIndexById, e1, e2));
        SparseArrayCompat<SparseArrayCompat<HourSlot>> slotsByDay =
                buildHourSlots(timetable.schoolHourEvents, hours, slotIndexById, ranges);

        SparseArrayCompat<List<Event>> floatingEvents =
                buildFloatingLessons(timetable, days, slotsByDay);

        // Initialize and build the lesson list.
        List<LessonInfo> sched = buildLessons(timetable, slotsByDay, floatingEvents);

        org.threeten.bp.LocalTime minSchool = null;
        org.threeten.bp.LocalTime maxSchool = null;
        org.threeten.bp.LocalTime minStart = null;
        org.threeten.bp.LocalTime maxEnd = null;
        // School hours run from the first hour's start to the last hour's end; with no hours both
        // stay null and gapsBetween falls back to whole-hour blocks.
        if (days.size() > 0) {
            minSchool = days.get(0).getStart();
            maxSchool = days.get(days.size() - 1).getEnd();
        }

        // minStart and maxEnd are the earliest and latest times over all days, floating events
        // included.
        for (LessonInfo lesson : sched) {
            TimeRange range = lessonRange(lesson);
            if (range != null) {
                if (minStart == null || range.start.isBefore(minStart)) {
                    minStart = range.start;
                }
                if (maxEnd == null || range.end.isAfter(maxEnd)) {
                    maxEnd = range.end;
                }
            }
        }

        // Week-wide blocks outside school hours in ascending time order, or null when nothing lies
        // outside them.
        List<WeekEvent> gaps = gapsBetween(minStart, maxEnd, minSchool, maxSchool);

        // Stretch open floating events to the gap hours and make sure each spans at least an hour.
        boolean hiddenSubjectFound;
        // Repeats because a stretch adds a gap block, which moves the outer gap bounds for events
        // already checked in this pass.
        do {
            hiddenSubjectFound = false;
            for (LessonInfo lesson : sched) {
                if (gaps == null) {
                    continue;
                }
                // Relies on gaps being in ascending order, which gapsBetween and the inserts below
                // keep.
                org.threeten.bp.LocalTime gapMin = gaps.get(0).getStart();
                org.threeten.bp.LocalTime gapMax = gaps.get(gaps.size() - 1).getEnd();

                List<Event> floatingSubj = lesson.teachers;
                if (CollectionHelper.isEmpty(floatingSubj)) {
                    continue;
                }

                for (Event subj : floatingSubj) {
                    org.threeten.bp.LocalTime sMin = subj.getStart();
                    org.threeten.bp.LocalTime sMax = subj.getEnd();

                    // A startOpen event is pulled back to the first gap start and an endOpen event
                    // pushed to the last gap end, only when that lengthens it.
                    if (subj.startOpen && gapMin.isBefore(sMin)) {
                        subj.setStart(gapMin);
                        sMin = gapMin;
                    }
                    if (subj.endOpen && gapMax.isAfter(sMax)) {
                        subj.setEnd(gapMax);
                        sMax = gapMax;
                    }
                    // Example: an endOpen event from 14:30 to 15:00 lasts 30 minutes, so its end
                    // becomes 16:00 and a 15:00 to 16:00 block is appended.
                    long difference = ChronoUnit.MINUTES.between(sMin, sMax);
                    if (difference < TimeUnit.HOURS.toMinutes(1)) {
                        // endOpen wins when both flags are set; only an event that is startOpen
                        // alone is moved back one hour, with its block inserted at the front.
                        boolean first = subj.endOpen;
                        if (first) {
                            org.threeten.bp.LocalTime minTime = sMax.plusHours(1);
                            subj.setEnd(minTime);
                            hiddenSubjectFound = true;
                            gaps.add(new WeekEvent(sMax, minTime));
                        } else {
                            boolean second = subj.startOpen;
                            if (second) {
                                org.threeten.bp.LocalTime maxTime = sMin.plusHours(-1);
                                subj.setStart(maxTime);
                                hiddenSubjectFound = true;
                                gaps.add(0, new WeekEvent(maxTime, sMin));
                            }

                        }
                    }
                }
            }
        } while (hiddenSubjectFound);

        // Each day gets blocks from its own earliest and latest times; a day with no lessons or
        // floating events gets null.
        List<DaySchedule> daySchedules = new ArrayList<>();
        for (LessonInfo lesson : sched) {
            TimeRange range = lessonRange(lesson);
            List<WeekEvent> gaps1 = null;
            if (range != null) {
                gaps1 = gapsBetween(range.start, range.end, minSchool, maxSchool);
            }
            daySchedules.add(new DaySchedule(lesson, gaps1));
        }

        // period carries the response timestamp only when the response is stale.
        ZonedDateTime time = null;
        if (response.stale) {
            time = response.timestamp;
        }

        return new WeekSchedule(weekIdx, days, daySchedules, gaps, time);
    }

    /**
     * Builds one LessonInfo per Day in dayTable, in that order, joining the slots and floating
     * events kept under the same epoch-day key.
     */
    private List<LessonInfo> buildLessons(Timetable timetable,
                                          SparseArrayCompat<SparseArrayCompat<HourSlot>> slotsByDay,
                                          SparseArrayCompat<List<Event>> floatingEvents) {
        List<LessonInfo> sched = new ArrayList<>();
        for (Day day : timetable.dayTable) {
            List<LessonEvent> subj = new ArrayList<>();

            LocalDate date = day.date;
            int dayNo = (int) date.toEpochDay();

            // A day with no lesson events has no entry, and its lesson list stays empty.
            SparseArrayCompat<HourSlot> slots = slotsByDay.get(dayNo, null);
            if (slots != null) {
                for (int i = 0; i < slots.size(); i++) {
                    HourSlot hour = slots.valueAt(i);
                    // Slots come out in ascending key order, the hour's start second, so lessons
                    // are ordered by time; SlotLessons receives the slot's position field, which
                    // buildHourSlots fills with the column count.
                    subj.add(new LessonEvent(hour.hour.from,
                            hour.hour.to,
                            new SlotLessons(hour.position,
                                    hour.entries)));
                }
            }

            // Floating events for the day may be null when none fall on it; the last argument says
            // whether the date belongs to a loaded week.
            LessonInfo dayInfo =
                    new LessonInfo(day.name, day.shortName,
                            subj,
                            floatingEvents.get(dayNo, null),
                            date,
                            weekIndexByDay.get(dayNo, -1) != -1);

            sched.add(dayInfo);
        }
        return sched;
    }

    /**
     * Splits each floating event into one Event per calendar day it touches, keyed by epoch-day
     * number; with no floating events the map is empty.
     */
    private static SparseArrayCompat<List<Event>> buildFloatingLessons(Timetable timetable,
                                                       List<ScheduleEvent> days,
                                                       SparseArrayCompat<SparseArrayCompat<HourSlot>> slotsByDay) {
        final SparseArrayCompat<List<Event>> result = new SparseArrayCompat<>();
        if (timetable.floatingEvents == null) {
            return result;
        }

        org.threeten.bp.LocalTime minSchool = null;
        org.threeten.bp.LocalTime maxSchool = null;
        if (days.size() > 0) {
            minSchool = days.get(0).getStart();
            maxSchool = days.get(days.size() - 1).getEnd();
        }

        for (FloatingEvent subj : timetable.floatingEvents) {
            TimeSpan time = subj.time;
            org.threeten.bp.LocalDateTime from = time.from;
            org.threeten.bp.LocalDateTime to = time.to;

            int fromIdx = (int) from.toLocalDate().toEpochDay();
            int toIdx = (int) to.toLocalDate().toEpochDay();

            // Runs from the start day to the end day inclusive, so an event within one day gives
            // exactly one entry.
            for (int dayNo = fromIdx; dayNo <= toIdx; dayNo++) {
                org.threeten.bp.LocalTime sTimeOfDay = from.toLocalTime();
                org.threeten.bp.LocalTime nTimeOfDay = to.toLocalTime();

                boolean open = false;
                boolean end = false;

                // A one-day event keeps its own times with both flags false. Example with school
                // hours 08:00 to 14:00, no lesson slots, and an event from 15:00 on day one to
                // 10:00 on day three: day one gets 15:00 to 15:00 with end set, day two 08:00 to
                // 14:00 with both set, day three 08:00 to 10:00 with open set.
                if (fromIdx != toIdx) {
                    org.threeten.bp.LocalTime firstSlot = null;
                    org.threeten.bp.LocalTime lastSlot = null;
                    SparseArrayCompat<HourSlot> slots = slotsByDay.get(dayNo, null);
                    if (slots != null && slots.size() > 0) {
                        firstSlot = slots.valueAt(0).hour.from;
                        lastSlot = slots.valueAt(slots.size() - 1).hour.to;
                    }
                    if (dayNo == fromIdx) {
                        end = true;

                        // On the first day the end becomes the latest of its own end time, the
                        // school end and the last slot end, and never lies before its start.
                        nTimeOfDay = later(
                                later(nTimeOfDay, later(maxSchool, lastSlot)), sTimeOfDay);
                    } else if (dayNo == toIdx) {
                        // On the last day the start becomes the earliest of its own start, the
                        // school start and the first slot start.
                        open = true;

                        sTimeOfDay = earlier(sTimeOfDay, earlier(minSchool, firstSlot));
                    } else {
                        open = true;
                        end = true;

                        // A middle day spans the school hours or slot range; with neither known,
                        // both times are null.
                        sTimeOfDay = earlier(minSchool, firstSlot);
                        nTimeOfDay = later(maxSchool, lastSlot);
                    }
                }

                Event event = new Event(sTimeOfDay, nTimeOfDay,
                        subj.id, subj.name, subj.shortName, subj.isMain,
                        open, end);

                // The day's list is created on first use, so only days that hold a floating event
                // have an entry.
                if (result.get(dayNo, null) == null) {
                    result.put(dayNo, new ArrayList<>());
                }
                result.get(dayNo, null).add(event);
            }
        }
        return result;
    }

    /**
     * Orders two schedule events by the slot position of their starting hour; every fromId must be
     * a known hour id, since a missing one unboxes null and throws.
     */
    private static int compareHourStarts(android.support.v4.util.LongSparseArray<Integer> slotIndexById,
                                         com.valsatix.data.api.model.response.timetable2.ScheduleEvent e1, com.valsatix.data.api.model.response.timetable2.ScheduleEvent e2) {
        int i1 = slotIndexById.get(e1.time.fromId, null);
        int i2 = slotIndexById.get(e2.time.fromId, null);
        return i1 - i2;
    }

    /**
     * Lays lesson events out into per-day, per-hour slots with column data. Events are indexed by
     * slot and by event, overlap counts are spread along events, EventColumnLayout assigns
     * columns, and each event is then copied into every non-break hour it spans.
     */
    private SparseArrayCompat<SparseArrayCompat<HourSlot>> buildHourSlots(List<com.valsatix.data.api.model.response.timetable2.ScheduleEvent> items,
                                          List<SchoolHour> hours,
                                          android.support.v4.util.LongSparseArray<Integer> slotIndexById,
                                          List<com.valsatix.data.api.model.response.time.TimeRange> ranges) {
        int hoursTotal = hours.size();
        SparseArrayCompat<SparseArrayCompat<List<Integer>>> eventsBySlotByDay = new SparseArrayCompat<>();

        SparseArrayCompat<SparseArrayCompat<List<Integer>>> slotsBySubjectByDay = new SparseArrayCompat<>();
        SparseArrayCompat<SparseIntArray> countBySlotByDay = new SparseArrayCompat<>();

        // Step one: for each day, slot position to the indexes of the events covering it, from the
        // starting hour through the ending hour inclusive.
        for (int i = 0; i < items.size(); i++) {
            com.valsatix.data.api.model.response.timetable2.ScheduleEvent item = items.get(i);
            ScheduleTime time = item.time;

            LocalDate date = time.date;
            int dayNo = (int) date.toEpochDay();

            SparseArrayCompat<List<Integer>> eventsBySlot = eventsBySlotByDay.get(dayNo, null);
            if (eventsBySlot == null) {
                eventsBySlot = new SparseArrayCompat<>();
                eventsBySlotByDay.put(dayNo, eventsBySlot);
            }

            // Both hour ids must be known; slotTo below slotFrom adds the event to no slot.
            int slotFrom = slotIndexById.get(time.fromId, null);
            int slotTo = slotIndexById.get(time.toId, null);
            for (int j = slotFrom; j <= slotTo; j++) {
                List<Integer> activeSlot = eventsBySlot.get(j, null);
                if (activeSlot == null) {
                    activeSlot = new ArrayList<>();
                    eventsBySlot.put(j, activeSlot);
                }
                activeSlot.add(i);
            }
        }
        // Step two inverts step one: for each day, event index to the slot positions it covers,
        // whatever the local names suggest.
        for (int i = 0; i < eventsBySlotByDay.size(); i++) {
            int dayNo = eventsBySlotByDay.keyAt(i);
            SparseArrayCompat<List<Integer>> subjectsBySlot = new SparseArrayCompat<>();
            slotsBySubjectByDay.put(dayNo, subjectsBySlot);
            SparseArrayCompat<List<Integer>> slotsBySubject = eventsBySlotByDay.get(dayNo, null);
            for (int j = 0; j < slotsBySubject.size(); j++) {
                int slot = slotsBySubject.keyAt(j);
                List<Integer> subjectsInSlot = slotsBySubject.get(slot, null);
                for (int k : subjectsInSlot) {
                    List<Integer> subjectList = subjectsBySlot.get(k, null);
                    if (subjectList == null) {
                        subjectList = new ArrayList<>();
                        subjectsBySlot.put(k, subjectList);
                    }
                    subjectList.add(slot);
                }
            }
        }
        // Spread the largest overlap count over all slots of each event until nothing changes.
        for (int i = 0; i < slotsBySubjectByDay.size(); i++) {
            int dayNo = slotsBySubjectByDay.keyAt(i);
            boolean changed;
            SparseIntArray possibleSlotsByEvent = new SparseIntArray();
            countBySlotByDay.put(dayNo, possibleSlotsByEvent);
            // possibleSlotsByEvent is keyed by slot position. Example: A covers slots 0 and 1, B
            // slot 1, C slot 2; slot 1 holds two events, so A raises slots 0 and 1 to 2, C keeps
            // slot 2 at 1, and a second pass changes nothing. Counts only rise, so the loop ends.
            do {
                SparseArrayCompat<List<Integer>> eventsBySlot = eventsBySlotByDay.get(dayNo, null);
                SparseArrayCompat<List<Integer>> slotsBySubject = slotsBySubjectByDay.get(dayNo, null);
                changed = false;
                for (int j = 0; j < slotsBySubject.size(); j++) {
                    List<Integer> slotsInSubject = slotsBySubject.valueAt(j);
                    int maxCount = 0;
                    for (int k : slotsInSubject) {
                        int hourCount = eventsBySlot.get(k, null).size();
                        maxCount = Math.max(maxCount, Math.max(hourCount,
                                possibleSlotsByEvent.get(k)));
                    }
                    for (int k : slotsInSubject) {
                        if (maxCount > possibleSlotsByEvent.get(k)) {
                            changed = true;
                            possibleSlotsByEvent.put(k, maxCount);
                        }
                    }
                }
            } while (changed);
        }

        // The result is looked up per day, with eventColumns indexed by event index and slotCounts
        // by slot position.
        EventColumnLayout.LayoutInput input =
                new EventColumnLayout.LayoutInput(slotsBySubjectByDay, countBySlotByDay);
        SparseArrayCompat<EventColumnLayout.ColumnAssignment>
                layout = EventColumnLayout.assignColumns(input.eventGroups, input.slotCounts, hoursTotal);

        SparseArrayCompat<SparseArrayCompat<HourSlot>> slotsByDay = new SparseArrayCompat<>();
        for (int i = 0; i < items.size(); i++) {
            com.valsatix.data.api.model.response.timetable2.ScheduleEvent item = items.get(i);
            ScheduleTime time = item.time;

            LocalDate date = time.date;
            int dayNo = (int) date.toEpochDay();

            SparseArrayCompat<HourSlot> slots = slotsByDay.get(dayNo, null);
            if (slots == null) {
                slots = new SparseArrayCompat<>();
                slotsByDay.put(dayNo, slots);
            }

            // A day without an assignment gets column 0 and a column count of 0.
            EventColumnLayout.ColumnAssignment assignment = layout.get(dayNo, null);

            int slotFrom = slotIndexById.get(time.fromId, null);
            int slotTo = slotIndexById.get(time.toId, null);
            for (int j = slotFrom; j <= slotTo; j++) {
                SchoolHour hour2 = hours.get(j);

                // Break hours inside an event's span get no entry.
                if (hour2.type.equals("break")) {
                    continue;
                }

                int columnsTotal = 0;
                int columnIndex = 0;
                if (assignment != null) {
                    columnIndex = assignment.eventColumns.get(i);
                    columnsTotal = assignment.slotCounts.get(j);
                }

                com.valsatix.data.api.model.response.time.TimeRange hour = ranges.get(j);

                // Slots are keyed by hour.from.toSecondOfDay(). The first entry for a key creates the HourSlot
                // and fixes its column count; later entries only append.
                int slotActive = hour.from.toSecondOfDay();
                HourSlot slot = slots.get(slotActive, null);
                if (slot == null) {
                    slot = new HourSlot(hour, columnsTotal);
                    slots.put(slotActive, slot);
                }

                // Type "exam" sets the exam flag; "cancelled", "substitution" and "assignment" get
                // a short label from string resources; an empty or other type gets no label.
                final String type = item.event != null ? item.event.type : null;
                boolean exam = "exam".equals(type);
                final String label;
                if (StringUtils.isEmpty(type)) {
                    label = null;
                } else {
                    switch (type) {
                        case "cancelled":
                            label = context.getString(R.string.time_table_type_cancelled_short);
                            break;
                        case "substitution":
                            label = context.getString(R.string.time_table_type_substitution_short);
                            break;
                        case "assignment":
                            label = context.getString(R.string.time_table_type_assignment_short);
                            break;
                        default:
                            label = null;
                            break;
                    }
                }

                // location and teacher are read directly here, so each event must carry both.
                GroupLesson
                        subject = new GroupLesson(item.classId,
                        item.name, item.shortName,
                        item.location.name, item.location.shortName,
                        item.teacher.name, item.teacher.shortName,
                        columnIndex, exam, label);

                slot.entries.add(subject);
            }
        }
        return slotsByDay;
    }

    /**
     * Earliest start and latest end of a day: the first and last slots give a base, which relies
     * on slots being ordered by start, and floating events widen it; null when the day has
     * neither.
     */
    private static TimeRange lessonRange(LessonInfo lesson) {
        org.threeten.bp.LocalTime minTime = null;
        org.threeten.bp.LocalTime maxTime = null;
        List<LessonEvent> slots = lesson.slots;
        if (slots.size() > 0) {
            minTime = slots.get(0).getStart();
            maxTime = slots.get(slots.size() - 1).getEnd();
        }

        List<Event> floatingSlots = lesson.teachers;
        if (floatingSlots.size() > 0) {
            for (Event floatingSlot : floatingSlots) {
                org.threeten.bp.LocalTime start = floatingSlot.getStart();
                if (minTime == null || start.isBefore(minTime)) {
                    minTime = start;
                }
                org.threeten.bp.LocalTime end = floatingSlot.getEnd();
                if (maxTime == null || end.isAfter(maxTime)) {
                    maxTime = end;
                }
            }
        }

        if (minTime == null || maxTime == null) {
            return null;
        }

        return new TimeRange(minTime, maxTime);
    }

    private static List<WeekEvent> gapsBetween(org.threeten.bp.LocalTime min, org.threeten.bp.LocalTime max,
                                               org.threeten.bp.LocalTime minSchool, org.threeten.bp.LocalTime maxSchool) {
        // A missing bound means the caller has nothing to place, so no blocks are built.
        if (min == null || max == null) {
            return null;
        }

        List<WeekEvent> gaps = new ArrayList<>();
        if (minSchool == null || maxSchool == null) {
            // Whole blocks run from min.getHour() up to max.getHour(), plus one more when max.getMinute() > 0; min.getMinute() is
            // ignored. With min.getHour() 7, max.getHour() 9 and max.getMinute() 15 this gives three blocks, starting at
            // LocalTime.of(7, 0), LocalTime.of(8, 0) and LocalTime.of(9, 0).
            int fullHours = max.getHour() - min.getHour();
            int minuteHours = max.getMinute() > 0 ? 1 : 0;
            for (int cnt = 0; cnt < fullHours + minuteHours; cnt++) {
                org.threeten.bp.LocalTime s = org.threeten.bp.LocalTime.of(min.getHour() + cnt, 0);
                org.threeten.bp.LocalTime n = s.plusHours(1);
                gaps.add(new WeekEvent(s, n));
            }
        } else {
            if (min.isBefore(minSchool)) {
                fillBefore(min, minSchool, gaps);
            }
            if (max.isAfter(maxSchool)) {
                fillAfter(max, maxSchool, gaps);
            }
        }
        // An empty result becomes null, which the stretching loop and DaySchedule treat as no
        // blocks.
        return gaps.size() == 0 ? null : gaps;
    }

    /**
     * Adds hour blocks from min's hour up to school start, earliest first.
     */
    private static void fillBefore(org.threeten.bp.LocalTime min, org.threeten.bp.LocalTime minSchool, List<WeekEvent> gaps) {
        // With min.getHour() 6 and minSchool.getHour() 8, this adds blocks starting at LocalTime.of(6, 0) and LocalTime.of(7, 0). A
        // non-zero minSchool.getMinute() then adds a partial block from LocalTime.of(8, 0) up to minSchool.
        int fullHours = minSchool.getHour() - min.getHour();
        for (int cnt = fullHours; cnt > 0; cnt--) {
            org.threeten.bp.LocalTime s = org.threeten.bp.LocalTime.of(minSchool.getHour() - cnt, 0);
            org.threeten.bp.LocalTime n = s.plusHours(1);
            gaps.add(new WeekEvent(s, n));
        }
        if (minSchool.getMinute() > 0) {
            org.threeten.bp.LocalTime s = org.threeten.bp.LocalTime.of(minSchool.getHour(), 0);
            gaps.add(new WeekEvent(s, minSchool));
        }
    }

    /**
     * Adds hour blocks from school end up to max, earliest first, after any blocks fillBefore
     * added.
     */
    private static void fillAfter(org.threeten.bp.LocalTime max, org.threeten.bp.LocalTime maxSchool, List<WeekEvent> gaps) {
        // A non-zero maxSchool.getMinute() first adds a partial block up to LocalTime.of(maxSchool.getHour() + 1, 0), and the
        // loop then starts at 1 to skip that hour. With maxSchool.getHour() 14 and getMinute() 30, and max.getHour() 16 and
        // getMinute() 0, this gives the partial block plus one block starting at LocalTime.of(15, 0).
        if (maxSchool.getMinute() > 0) {
            org.threeten.bp.LocalTime s = org.threeten.bp.LocalTime.of(maxSchool.getHour() + 1, 0);
            gaps.add(new WeekEvent(maxSchool, s));
        }
        int fullHours = max.getHour() - maxSchool.getHour();
        int minuteHours = max.getMinute() > 0 ? 1 : 0;
        int start = maxSchool.getMinute() > 0 ? 1 : 0;
        for (int cnt = start; cnt < fullHours + minuteHours; cnt++) {
            org.threeten.bp.LocalTime s = org.threeten.bp.LocalTime.of(maxSchool.getHour() + cnt, 0);
            org.threeten.bp.LocalTime n = s.plusHours(1);
            gaps.add(new WeekEvent(s, n));
        }
    }

    /**
     * Earlier of two times with null treated as absent; the result is null only when both are
     * null.
     */
    private static org.threeten.bp.LocalTime earlier(org.threeten.bp.LocalTime t1, org.threeten.bp.LocalTime t2) {
        if (t1 == null) {
            return t2;
        }
        if (t2 == null) {
            return t1;
        }
        return t1.isBefore(t2) ? t1 : t2;
    }

    /**
     * Later of two times with null treated as absent; the result is null only when both are null.
     */
    private static org.threeten.bp.LocalTime later(org.threeten.bp.LocalTime t1, org.threeten.bp.LocalTime t2) {
        if (t1 == null) {
            return t2;
        }
        if (t2 == null) {
            return t1;
        }
        return t1.isAfter(t2) ? t1 : t2;
    }

    /**
     * Stores in revision the index of the day whose date equals selectedDate; getTimetable passes
     * it on in DayLessons.
     */
    private static void markDayDates(final LocalDate selectedDate, WeekSchedule schedule) {
        schedule.revision = CollectionHelper.firstIndexOf(schedule.dayInfos,
                d -> matchesDate(selectedDate, d));
    }

    private static boolean matchesDate(LocalDate selectedDate, DaySchedule d) {
        return d.day.date.equals(selectedDate);
    }

    /**
     * Zip combiner for the neighbour loads; their values are not needed.
     */
    private static Object noCombine(WeekSchedule scheduleEventWeekTimetable,
                                    WeekSchedule scheduleEventWeekTimetable2) {
        return null;
    }

    /**
     * Turns a neighbour-load error into null so it does not fail the requested week.
     */
    private static Object noError(Throwable throwable) {
        return null;
    }

    /**
     * Emits the requested week after the neighbour loads end, whatever they produced.
     */
    private static WeekSchedule passThrough(WeekSchedule schedule, Object x) {
        return schedule;
    }

    /**
     * Returns a failed Single for a position outside the current week list and null otherwise, so
     * callers return it only when it is non-null.
     */
    private <T> Single<T> validateWeekIndex(int idx) {
        if (idx < 0 || idx >= weeksState.getItems().size()) {
            return Single.error(new IndexOutOfBoundsException(
                    "Week idx out of bounds: " + idx));
        }
        return null;
    }

    /**
     * Stamps the entry with SystemClock.elapsedRealtime, the clock loadWeekByIndex compares
     * against curMillis.
     */
    private void cacheWeek(int idx,
                           WeekSchedule schedule) {
        weekCache.put(idx, schedule);
        weekCacheTime.put(idx, SystemClock.elapsedRealtime());
    }

    /**
     * One hour cell of a day, holding every lesson that falls in that hour.
     */
    static final class HourSlot {
        final com.valsatix.data.api.model.response.time.TimeRange hour;
        /**
         * Holds the column count that buildHourSlots passes in.
         */
        final int position;
        final List<GroupLesson> entries;

        HourSlot(com.valsatix.data.api.model.response.time.TimeRange hour, int position) {
            this.hour = hour;
            this.position = position;
            this.entries = new ArrayList<>();
        }
    }

    /**
     * In this file the plain name TimeRange means this class; the API's range type is written out
     * with its package.
     */
    static final class TimeRange {
        final org.threeten.bp.LocalTime start;
        final org.threeten.bp.LocalTime end;

        TimeRange(org.threeten.bp.LocalTime start, org.threeten.bp.LocalTime end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * One day's LessonInfo with the blocks outside school hours that this day needs, or null when
     * it needs none.
     */
    static final class DaySchedule {
        final LessonInfo day;
        final List<WeekEvent> gaps;

        DaySchedule(LessonInfo day,
                    List<WeekEvent> gaps) {
            this.day = day;
            this.gaps = gaps;
        }
    }

    /**
     * A built week: its list position, ordered hour events, per-day schedules and week-wide
     * blocks.
     */
    static final class WeekSchedule {
        final int index;
        final List<ScheduleEvent> days;
        final List<DaySchedule> dayInfos;
        final List<WeekEvent> gapList;
        /**
         * Response timestamp, set only when the response was stale.
         */
        final ZonedDateTime period;
        /**
         * Index of the selected day in dayInfos, rewritten by markDayDates on every load that
         * returns this instance.
         */
        int revision;

        WeekSchedule(int index,
                     List<ScheduleEvent> days,
                     List<DaySchedule> dayInfos,
                     List<WeekEvent> gapList,
                     ZonedDateTime period) {
            this.index = index;
            this.days = days;
            this.dayInfos = dayInfos;
            this.gapList = gapList;
            this.period = period;
        }
    }

    /**
     * Week-list state stored in WeekData's fields; setFromDate writes startDate and setToDate
     * writes endDate.
     */
    static final class WeekListState extends WeekData {
        final void clearWeeks() {
            startDate = null;
            endDate = null;
            items.clear();
            updatedAt = null;
        }

        final boolean hasNoWeeks() {
            return items.size() == 0;
        }

        /**
         * A current week's start becomes startDate, and a later current week replaces it.
         */
        final void addWeek(CalendarWeek week) {
            items.add(week);

            if (week.current) {
                startDate = week.from;
            }
        }

        final void setFromDate(LocalDate curDate) {
            startDate = curDate;
        }

        final void setToDate(LocalDate selectedDate) {
            endDate = selectedDate;
        }
    }

    /**
     * Day-list state stored in DayData's fields, holding one entry per day across all loaded
     * weeks.
     */
    static final class DayListState extends DayData {
        final void clearDays() {
            date = null;
            items.clear();
        }

        final boolean hasNoDays() {
            return items.size() == 0;
        }

        /**
         * Each day is stored with its week's start date, and the current day's date becomes the
         * selected date.
         */
        final void addDay(CalendarDay day, CalendarWeek week) {
            items.add(new DatedResponse(day, week.from));

            if (day.isCurrent()) {
                date = day.date;
            }
        }

        final void setDayDate(LocalDate dayDate) {
            date = dayDate;
        }
    }
}
