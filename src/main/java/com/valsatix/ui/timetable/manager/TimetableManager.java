package com.valsatix.ui.timetable.manager;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.e.n;
import android.util.SparseIntArray;

import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.model.response.hours.HourTime;
import com.valsatix.data.api.model.response.schedule.CalendarDay;
import com.valsatix.data.api.model.response.schedule.CalendarWeek;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;
import com.valsatix.data.api.model.response.range.TimeSpan;
import com.valsatix.data.api.model.response.timetable2.Day;
import com.valsatix.data.api.model.response.timetable2.FloatingEvent;
import com.valsatix.data.api.model.response.timetable2.ScheduleTime;
import com.valsatix.data.api.model.response.timetable2.SchoolHour;
import com.valsatix.data.api.model.response.timetable.SchoolHourEvent;
import com.valsatix.data.api.model.response.timetable2.Timetable;
import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.faculty.R;
import com.valsatix.ui.timetable.event.data.DatedResponse;
import com.valsatix.ui.timetable.event.data.DayData;
import com.valsatix.ui.timetable.event.data.WeekData;
import com.valsatix.ui.timetable.event.lesson.DayLessons;
import com.valsatix.ui.timetable.event.lesson.LessonInfo;
import com.valsatix.ui.timetable.model.event.floating.Event;
import com.valsatix.ui.timetable.event.schedule.lesson.GroupLesson;
import com.valsatix.ui.timetable.event.schedule.lesson.LessonEvent;
import com.valsatix.ui.timetable.event.schedule.lesson.SlotLessons;
import com.valsatix.ui.timetable.event.types.DayEvent;
import com.valsatix.ui.timetable.event.types.NoteEvent;
import com.valsatix.ui.timetable.model.hour.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.event.week.WeekWithLessons;
import com.valsatix.ui.timetable.event.week.WeekWithSchedule;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubjectUtils;
import com.valsatix.util.rx.SubscriptionUtils;
import com.github.simonpercic.collectionhelper.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.f;
import org.threeten.bp.p;
import org.threeten.bp.temporal.b_2;

import rx.f_2;
import rx.g_2;
import rx.h.c_2;
import rx.j;
import rx.m;

public final class TimetableManager {
    private final SchoolWeeksService api;
    private final Context context;

    private final n<c_2<WeekSchedule>> weekSubjects = new n<>();
    private final n<m> weekSubscriptions = new n<>();
    private final DayListState daysState = new DayListState();
    private final WeekListState weeksState = new WeekListState();
    private final SparseIntArray weekIndexByDay = new SparseIntArray();
    private final n<WeekSchedule> weekCache = new n<>();
    private final n<Long> weekCacheTime = new n<>();
    private c_2<WeekData> scheduleSubject;
    private m scheduleSubscription;

    public TimetableManager(SchoolWeeksService api, Context context) {
        this.api = api;
        this.context = context;
    }

    public synchronized j<DayData> getDays() {
        // State is returned directly only when it holds days and no fetch is in flight. Otherwise
        // the caller waits for the fetch, which refills daysState as a side effect.
        if (daysState.hasNoDays() || (scheduleSubject != null && !SubjectUtils.isTerminated(scheduleSubject))) {
            return getItems().d(this::toDays);
        }
        return j.a(daysState);
    }

    /**
     * The emitted value is ignored because applyWeeksResponse has already filled daysState.
     */
    private DayData toDays(WeekData weekData) {
        return daysState;
    }

    public synchronized j<WeekData> getWeeks() {
        if (weeksState.hasNoWeeks() || (scheduleSubject != null && !SubjectUtils.isTerminated(scheduleSubject))) {
            return getItems();
        }
        return j.a(weeksState);
    }

    public j<WeekWithSchedule> getTimetable(final f curDate,
                                            final f selDate,
                                            final long curMillis) {
        return j
                .a(loadWeekCached(curDate, selDate, curMillis))
                .c(TimetableManager::buildDays) // build day timetables
                .a();
    }

    private static f_2 buildDays(WeekSchedule schedule) {
        if (schedule == null) {
            return f_2.a((Object) null);
        }
        return f_2.a(schedule.dayInfos)
                .e(TimetableManager::getDayInfo)
                .f()
                .e((List<LessonInfo> dayInfos) -> createTimetable(schedule, dayInfos));
    }

    private static LessonInfo getDayInfo(DaySchedule dayInfo) {
        return dayInfo.day;
    }

    private static WeekWithSchedule createTimetable(WeekSchedule schedule, List<LessonInfo> sched) {
        return new WeekWithSchedule(schedule.days, schedule.gapList,
                new DayLessons(schedule.revision, sched),
                schedule.period);
    }

    public j<WeekWithLessons> getDayTimetable(final f selDate,
                                              final long curMillis) {
        return loadWeekCached(selDate, selDate, curMillis)
                .a((rx.b.f<WeekSchedule, j<? extends WeekWithLessons>>) schedule ->
                        findDayInWeek(selDate, schedule));
    }

    /**
     * A null schedule comes from loadWeekByIndex skipping a cached week, and it is passed on as
     * null.
     */
    private j findDayInWeek(f selectedDate, WeekSchedule schedule) {
        if (schedule == null) {
            return j.a((Object) null);
        }

        j errorOrNull = validateWeekIndex(schedule.index);
        if (errorOrNull != null) {
            return errorOrNull;
        }

        final DaySchedule selectedDay = a_2
                .a(schedule.dayInfos,
                        (com.github.simonpercic.collectionhelper.c_2<DaySchedule>) day -> isDayOn(selectedDate, day));

        if (selectedDay == null) {
            return j.a(new IllegalStateException("Day not found in week: " + selectedDate));
        }

        return j.a(new WeekWithLessons(schedule.days, selectedDay.gaps, selectedDay.day, schedule.period));
    }

    private static boolean isDayOn(f date, DaySchedule day) {
        return date.equals(day.day.date);
    }

    /**
     * Both maps are cleared, so the next load rebuilds every week and loadWeekByIndex no longer
     * skips on time.
     */
    public synchronized void getDate() {
        // Clear the cached weeks:
        weekCache.d();
        weekCacheTime.d();
    }

    private synchronized j<WeekSchedule> loadWeekCached(final f curDate,
                                                       final f selDate,
                                                       final long curMillis) {
        // Loads are shared per date key. A repeated call with the same curDate gets the pending
        // load, and its own selDate and curMillis are ignored until that load ends.
        int weekIdx = (int) curDate.i();
        c_2<WeekSchedule> s = weekSubjects.a(weekIdx, null);
        if (s == null || SubjectUtils.isTerminated(s)) {
            @SuppressWarnings("unchecked")
            c_2<WeekSchedule> subject = (c_2<WeekSchedule>) (Object) c_2.g();
            s = subject;
            weekSubjects.b(weekIdx, subject);

            SubscriptionUtils.unsubscribeQuietly(weekSubscriptions.a(weekIdx, null));

            m weekSubscription =
                    getWeeks()
                            .a((rx.b.f<WeekData, j>) scheduleData ->
                                    loadWeekOfDay(curDate, curMillis, selDate, scheduleData))
                            .a((g_2) s);

            weekSubscriptions.b(weekIdx, weekSubscription);
        }
        return s.c().a();
    }

    private j loadWeekOfDay(f curDate,
                            long curMillis,
                            f selDate,
                            WeekData scheduleData) {
        int idx = (int) curDate.i();
        // -1 is the default for a day outside every loaded week, and it is turned into an error.
        Integer dayNo = weekIndexByDay.get(idx, -1);
        j dayNoObs;
        if (dayNo == -1) {
            String mesg = "Unknown week index for day: " + curDate.toString();
            dayNoObs = j.a(new IllegalStateException(mesg));
        } else {
            dayNoObs = j.a(dayNo);
        }
        return dayNoObs.a((rx.b.f<Integer, j>) e -> loadWeekByIndex(curMillis, selDate, e));
    }

    private j loadWeekByIndex(long curMillis,
                              f selDate,
                              Integer e) {
        // Nothing to emit when the week was cached at or before curMillis.
        long lastItemTime = weekCacheTime.a(e, 0L);
        // weekCacheTime holds SystemClock.elapsedRealtime() values, with 0 meaning never cached,
        // so curMillis must come from the same clock. The null emitted here reaches buildDays and
        // findDayInWeek, which pass it on as a null result.
        if (curMillis >= lastItemTime && lastItemTime != 0L) {
            return j.a((Object) null);
        }
        return loadWeekData(e, selDate).a((rx.b.f<WeekSchedule, j>) schedule -> mergeWeekWindow(e, schedule));
    }

    /**
     * passThrough always returns the selected week's schedule, so the neighbour results are
     * discarded and their only effect is the caching inside loadWeekData. noError returns null for
     * any Throwable, including the indices -1 and one past the last week that validateWeekIndex
     * rejects.
     */
    private j mergeWeekWindow(Integer e, WeekSchedule schedule) {
        // Also load the previous and the next week.
        j merged = j.a(
                loadWeekData(e - 1, null),
                loadWeekData(e + 1, null),
                TimetableManager::noCombine)
                .e(TimetableManager::noError)
                .d(o -> passThrough(schedule, o));
        return merged;
    }

    private synchronized j<WeekData> getItems() {
        // A fetch in progress is shared. A new one starts only when none exists or the last one
        // has terminated, and the previous subscription is dropped first.
        if (scheduleSubject == null || SubjectUtils.isTerminated(scheduleSubject)) {
            @SuppressWarnings("unchecked")
            c_2<WeekData> subject = (c_2<WeekData>) (Object) c_2.g();
            scheduleSubject = subject;

            SubscriptionUtils.unsubscribeQuietly(scheduleSubscription);

            scheduleSubscription =
                    api
                            .getSchoolWeeks()
                            .d(this::applyWeeksResponse)
                            .a((g_2) subject);
        }
        return scheduleSubject.c().a();
    }

    /**
     * Every holder is reset before reloading, because the week positions stored in weekIndexByDay
     * and weekCache are only valid for one list.
     */
    private WeekData applyWeeksResponse(CachedValue<CalendarWeekList> weeks) {
        weeksState.clearWeeks();
        daysState.clearDays();
        weekIndexByDay.clear();
        weekCache.d();

        loadWeeks(weeks.value.getItems());

        // updatedAt is set only for a stale response, and then it carries that response's
        // timestamp.
        if (weeks.stale) {
            weeksState.updatedAt = weeks.timestamp;
        }
        // The start date falls back in this order: the current week's start (set in addWeek), then
        // the first week's start, then f.a() when the list is empty.
        if (weeksState.getStartDate() == null) {
            List<CalendarWeek> weekList = weeksState.getItems();
            if (a_2.a(weekList)) {
                weeksState.setFromDate(f.a());
            } else {
                weeksState.setFromDate(weekList.get(0).from);
            }
        }
        // When no day is current, the range collapses to the start date.
        if (weeksState.getEndDate() == null) {
            weeksState.setToDate(weeksState.getStartDate());
        }
        // When no day is current, the selected day falls back to the end date.
        if (daysState.getDate() == null) {
            daysState.setDayDate(weeksState.getEndDate());
        }
        return weeksState;
    }

    private void loadWeeks(List<CalendarWeek> weekList) {
        // Position i matches the week's position in weeksState items, because both were cleared
        // and are filled in the same order. That makes i usable as the index for loadWeekData.
        for (int i = 0; i < weekList.size(); i++) {
            CalendarWeek week = weekList.get(i);
            weeksState.addWeek(week);

            // Days are sorted before they are added, so daysState and w.days.get(0) in
            // loadWeekData see them in order.
            Collections.sort(week.days);

            for (CalendarDay day : week.days) {
                if (day.isCurrent()) {
                    weeksState.setToDate(day.date);
                }
                daysState.addDay(day, week);

                // Remember which week each day belongs to.
                int dayIdx = (int) day.date.i();
                // A day present in two weeks maps to the later one.
                weekIndexByDay.put(dayIdx, i);
            }
        }
    }

    private j<WeekSchedule> loadWeekData(int idx, f selDate) {
        j errorOrNull = validateWeekIndex(idx);
        if (errorOrNull != null) {
            return errorOrNull;
        }

        final CalendarWeek w = weeksState.getItems().get(idx);

        // Without a selected date, the week's current day is used if there is one; otherwise
        // selectedDate stays null.
        if (selDate == null) {
            CalendarDay currentDay = a_2
                    .a(w.days, (com.github.simonpercic.collectionhelper.c_2<CalendarDay>) CalendarDay::isCurrent);
            if (currentDay != null) {
                selDate = currentDay.date;
            }
        }

        final f selectedDate = selDate;
        final WeekSchedule scheduleFromCache = weekCache.a(idx, null);

        j<WeekSchedule> load;

        if (scheduleFromCache != null) {
            load = j.a(scheduleFromCache);
        } else {
            // The first sorted day's date is used to request the whole week's timetable.
            f day = w.days.get(0).date;
            if (day == null) {
                String mesg = "Null date for first day in week: " + w.weekIndex;
                return j.a(new IllegalStateException(mesg));
            }
            load = api.cachedApi.timeTable(day)
                    .d(response -> buildWeek(idx, response))
                    .b(schedule -> cacheWeek(idx, schedule));
        }

        // This runs for cached and fresh schedules alike. It writes revision into the object held
        // in weekCache, so the latest caller's date wins.
        return load.b((rx.b.b_2<WeekSchedule>) schedule -> markDayDates(selectedDate, schedule));
    }

    private WeekSchedule buildWeek(int weekIdx, CachedValue<Timetable> response) {
        final List<ScheduleEvent> days;

        final android.support.v4.e.f<Integer> slotIndexById = new android.support.v4.e.f<>();
        final List<HourTime> ranges = new ArrayList<>();

        Timetable timetable = response.value;
        List<SchoolHour> hours = timetable.timeTable;
        Collections.sort(hours);
        {
            List<ScheduleEvent> result = new ArrayList<>();
            for (int i = 0; i < hours.size(); i++) {
                SchoolHour h = hours.get(i);
                // slotIndexById maps each hour id to its position after sorting. ranges is kept
                // parallel to hours, so both can be indexed by that position.
                slotIndexById.b(h.id, i);
                ranges.add(h.time);
                ScheduleEvent day;
                // Only "break" and "default" hours are accepted; any other type throws and fails
                // the whole week build.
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

        // buildHourSlots numbers events by their position in this sorted list.
        Collections.sort(timetable.schoolHourEvents,
                (e1, e2) -> compareHourStarts(slotIndexById, e1, e2));
        n<n<HourSlot>> slotsByDay =
                buildHourSlots(timetable.schoolHourEvents, hours, slotIndexById, ranges);

        n<List<Event>> floatingEvents =
                buildFloatingLessons(timetable, days, slotsByDay);

        // Initialize and build the lesson list.
        List<LessonInfo> sched = buildLessons(timetable, slotsByDay, floatingEvents);

        org.threeten.bp.h minSchool = null;
        org.threeten.bp.h maxSchool = null;
        org.threeten.bp.h minStart = null;
        org.threeten.bp.h maxEnd = null;
        // Bounds come from the first and last sorted hours. For a week with no hours both stay
        // null, and gapsBetween then falls back to whole blocks.
        if (days.size() > 0) {
            minSchool = days.get(0).getStart();
            maxSchool = days.get(days.size() - 1).getEnd();
        }

        for (LessonInfo lesson : sched) {
            TimeRange range = lessonRange(lesson);
            if (range != null) {
                if (minStart == null || range.start.c(minStart)) {
                    minStart = range.start;
                }
                if (maxEnd == null || range.end.b(maxEnd)) {
                    maxEnd = range.end;
                }
            }
        }

        List<WeekEvent> gaps = gapsBetween(minStart, maxEnd, minSchool, maxSchool);

        // Stretch open floating events to the gap hours and make sure each spans at least an hour.
        boolean hiddenSubjectFound;
        // Each pass may add blocks at gaps.get(0) or at the end of the list. Those are re-read as
        // gapMin and gapMax for the lessons checked after it, so passes repeat until no open event
        // was lengthened. An event with neither startOpen nor endOpen stays short and does not
        // force another pass. The gaps list is changed in place, and it is the same list stored as
        // the week's gapList.
        do {
            hiddenSubjectFound = false;
            for (LessonInfo lesson : sched) {
                if (gaps == null) {
                    continue;
                }
                org.threeten.bp.h gapMin = gaps.get(0).getStart();
                org.threeten.bp.h gapMax = gaps.get(gaps.size() - 1).getEnd();

                List<Event> floatingSubj = lesson.teachers;
                if (a_2.a(floatingSubj)) {
                    continue;
                }

                for (Event subj : floatingSubj) {
                    org.threeten.bp.h sMin = subj.getStart();
                    org.threeten.bp.h sMax = subj.getEnd();

                    if (subj.startOpen && gapMin.c(sMin)) {
                        subj.setStart(gapMin);
                        sMin = gapMin;
                    }
                    if (subj.endOpen && gapMax.b(sMax)) {
                        subj.setEnd(gapMax);
                        sMax = gapMax;
                    }
                    long difference = b_2.MINUTES.a(sMin, sMax);
                    // The span is compared against TimeUnit.HOURS.toMinutes(1), which is 60. An
                    // open end is extended before an open start is tried. The added WeekEvent
                    // spans exactly from the old bound to the new one.
                    if (difference < TimeUnit.HOURS.toMinutes(1)) {
                        boolean first = subj.endOpen;
                        if (first) {
                            org.threeten.bp.h minTime = sMax.c(1);
                            subj.setEnd(minTime);
                            hiddenSubjectFound = true;
                            gaps.add(new WeekEvent(sMax, minTime));
                        } else {
                            boolean second = subj.startOpen;
                            if (second) {
                                org.threeten.bp.h maxTime = sMin.c(-1);
                                subj.setStart(maxTime);
                                hiddenSubjectFound = true;
                                gaps.add(0, new WeekEvent(maxTime, sMin));
                            }

                        }
                    }
                }
            }
        } while (hiddenSubjectFound);

        // Each day gets gaps from its own range against the week's school bounds; a day with no
        // lessons and no floating events gets null.
        List<DaySchedule> daySchedules = new ArrayList<>();
        for (LessonInfo lesson : sched) {
            TimeRange range = lessonRange(lesson);
            List<WeekEvent> gaps1 = null;
            if (range != null) {
                gaps1 = gapsBetween(range.start, range.end, minSchool, maxSchool);
            }
            daySchedules.add(new DaySchedule(lesson, gaps1));
        }

        p time = null;
        if (response.stale) {
            time = response.timestamp;
        }

        return new WeekSchedule(weekIdx, days, daySchedules, gaps, time);
    }

    private List<LessonInfo> buildLessons(Timetable timetable,
                                          n<n<HourSlot>> slotsByDay,
                                          n<List<Event>> floatingEvents) {
        List<LessonInfo> sched = new ArrayList<>();
        for (Day day : timetable.dayTable) {
            List<LessonEvent> subj = new ArrayList<>();

            f date = day.date;
            int dayNo = (int) date.i();

            n<HourSlot> slots = slotsByDay.a(dayNo, null);
            if (slots != null) {
                for (int i = 0; i < slots.c(); i++) {
                    HourSlot hour = slots.c(i);
                    subj.add(new LessonEvent(hour.hour.from,
                            hour.hour.to,
                            new SlotLessons(hour.position,
                                    hour.entries)));
                }
            }

            LessonInfo dayInfo =
                    new LessonInfo(day.name, day.shortName,
                            subj,
                            floatingEvents.a(dayNo, null),
                            date,
                            weekIndexByDay.get(dayNo, -1) != -1);

            sched.add(dayInfo);
        }
        return sched;
    }

    private static n<List<Event>> buildFloatingLessons(Timetable timetable,
                                                       List<ScheduleEvent> days,
                                                       n<n<HourSlot>> slotsByDay) {
        final n<List<Event>> result = new n<>();
        if (timetable.floatingEvents == null) {
            return result;
        }

        org.threeten.bp.h minSchool = null;
        org.threeten.bp.h maxSchool = null;
        if (days.size() > 0) {
            minSchool = days.get(0).getStart();
            maxSchool = days.get(days.size() - 1).getEnd();
        }

        for (FloatingEvent subj : timetable.floatingEvents) {
            TimeSpan time = subj.time;
            org.threeten.bp.g from = time.from;
            org.threeten.bp.g to = time.to;

            int fromIdx = (int) from.d.i();
            int toIdx = (int) to.d.i();

            // A span over several day keys yields one Event per day. On the first day the end
            // becomes later() of its own end, the school end, the last slot end and its own start.
            // Middle days take earlier(minSchool, firstSlot) and later(maxSchool, lastSlot). On
            // the last day the start becomes earlier() of its own start, the school start and the
            // first slot start. A single-day span keeps its times with both flags false.
            for (int dayNo = fromIdx; dayNo <= toIdx; dayNo++) {
                org.threeten.bp.h sTimeOfDay = from.e;
                org.threeten.bp.h nTimeOfDay = to.e;

                boolean open = false;
                boolean end = false;

                if (fromIdx != toIdx) {
                    org.threeten.bp.h firstSlot = null;
                    org.threeten.bp.h lastSlot = null;
                    n<HourSlot> slots = slotsByDay.a(dayNo, null);
                    if (slots != null && slots.c() > 0) {
                        firstSlot = slots.c(0).hour.from;
                        lastSlot = slots.c(slots.c() - 1).hour.to;
                    }
                    if (dayNo == fromIdx) {
                        end = true;

                        nTimeOfDay = later(
                                later(nTimeOfDay, later(maxSchool, lastSlot)), sTimeOfDay);
                    } else if (dayNo == toIdx) {
                        open = true;

                        sTimeOfDay = earlier(sTimeOfDay, earlier(minSchool, firstSlot));
                    } else {
                        open = true;
                        end = true;

                        sTimeOfDay = earlier(minSchool, firstSlot);
                        nTimeOfDay = later(maxSchool, lastSlot);
                    }
                }

                Event event = new Event(sTimeOfDay, nTimeOfDay,
                        subj.id, subj.name, subj.shortName, subj.isMain,
                        open, end);

                if (result.a(dayNo, null) == null) {
                    result.b(dayNo, new ArrayList<>());
                }
                result.a(dayNo, null).add(event);
            }
        }
        return result;
    }

    private static int compareHourStarts(android.support.v4.e.f<Integer> slotIndexById,
                                         SchoolHourEvent e1, SchoolHourEvent e2) {
        // Every event's fromId must be an id from the sorted hours. An unknown id yields null, and
        // unboxing it throws NullPointerException. Indices are small and non-negative, so the
        // subtraction cannot overflow.
        int i1 = slotIndexById.a(e1.time.fromId, null);
        int i2 = slotIndexById.a(e2.time.fromId, null);
        return i1 - i2;
    }

    private n<n<HourSlot>> buildHourSlots(List<SchoolHourEvent> items,
                                          List<SchoolHour> hours,
                                          android.support.v4.e.f<Integer> slotIndexById,
                                          List<HourTime> ranges) {
        int hoursTotal = hours.size();
        n<n<List<Integer>>> eventsBySlotByDay = new n<>();

        n<n<List<Integer>>> slotsBySubjectByDay = new n<>();
        n<SparseIntArray> countBySlotByDay = new n<>();

        // First pass: for each day key, every slot index from fromId to toId inclusive is mapped
        // to the positions in items of the events covering it. The same positions are used in the
        // last loop and in eventColumns, so items must not be reordered in between.
        for (int i = 0; i < items.size(); i++) {
            SchoolHourEvent item = items.get(i);
            ScheduleTime time = item.time;

            f date = time.date;
            int dayNo = (int) date.i();

            n<List<Integer>> eventsBySlot = eventsBySlotByDay.a(dayNo, null);
            if (eventsBySlot == null) {
                eventsBySlot = new n<>();
                eventsBySlotByDay.b(dayNo, eventsBySlot);
            }

            int slotFrom = slotIndexById.a(time.fromId, null);
            int slotTo = slotIndexById.a(time.toId, null);
            for (int j = slotFrom; j <= slotTo; j++) {
                List<Integer> activeSlot = eventsBySlot.a(j, null);
                if (activeSlot == null) {
                    activeSlot = new ArrayList<>();
                    eventsBySlot.b(j, activeSlot);
                }
                activeSlot.add(i);
            }
        }
        // Second pass inverts the first: for each day, each event position is mapped to the slot
        // indices it covers.
        for (int i = 0; i < eventsBySlotByDay.c(); i++) {
            int dayNo = eventsBySlotByDay.b(i);
            n<List<Integer>> subjectsBySlot = new n<>();
            slotsBySubjectByDay.b(dayNo, subjectsBySlot);
            n<List<Integer>> slotsBySubject = eventsBySlotByDay.a(dayNo, null);
            for (int j = 0; j < slotsBySubject.c(); j++) {
                int slot = slotsBySubject.b(j);
                List<Integer> subjectsInSlot = slotsBySubject.a(slot, null);
                for (int k : subjectsInSlot) {
                    List<Integer> subjectList = subjectsBySlot.a(k, null);
                    if (subjectList == null) {
                        subjectList = new ArrayList<>();
                        subjectsBySlot.b(k, subjectList);
                    }
                    subjectList.add(slot);
                }
            }
        }
        // Spread the largest overlap count over all slots of each event until nothing changes.
        for (int i = 0; i < slotsBySubjectByDay.c(); i++) {
            int dayNo = slotsBySubjectByDay.b(i);
            boolean changed;
            // Keys are slot indices, not events; each value is the column count for that slot.
            SparseIntArray possibleSlotsByEvent = new SparseIntArray();
            countBySlotByDay.b(dayNo, possibleSlotsByEvent);
            do {
                n<List<Integer>> eventsBySlot = eventsBySlotByDay.a(dayNo, null);
                n<List<Integer>> slotsBySubject = slotsBySubjectByDay.a(dayNo, null);
                changed = false;
                for (int j = 0; j < slotsBySubject.c(); j++) {
                    List<Integer> slotsInSubject = slotsBySubject.c(j);
                    int maxCount = 0;
                    for (int k : slotsInSubject) {
                        int hourCount = eventsBySlot.a(k, null).size();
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

        // Below, eventColumns is looked up by item position i and slotCounts by slot index j.
        EventColumnLayout.LayoutInput input =
                new EventColumnLayout.LayoutInput(slotsBySubjectByDay, countBySlotByDay);
        n<EventColumnLayout.ColumnAssignment>
                layout = EventColumnLayout.assignColumns(input.eventGroups, input.slotCounts, hoursTotal);

        n<n<HourSlot>> slotsByDay = new n<>();
        for (int i = 0; i < items.size(); i++) {
            SchoolHourEvent item = items.get(i);
            ScheduleTime time = item.time;

            f date = time.date;
            int dayNo = (int) date.i();

            n<HourSlot> slots = slotsByDay.a(dayNo, null);
            if (slots == null) {
                slots = new n<>();
                slotsByDay.b(dayNo, slots);
            }

            // Without an assignment for the day, every entry gets column 0 and a column count of
            // 0.
            EventColumnLayout.ColumnAssignment assignment = layout.a(dayNo, null);

            int slotFrom = slotIndexById.a(time.fromId, null);
            int slotTo = slotIndexById.a(time.toId, null);
            for (int j = slotFrom; j <= slotTo; j++) {
                SchoolHour hour2 = hours.get(j);

                // Breaks never receive lesson entries, even when an event's slot range spans them.
                if (hour2.type.equals("break")) {
                    continue;
                }

                int columnsTotal = 0;
                int columnIndex = 0;
                if (assignment != null) {
                    columnIndex = assignment.eventColumns.get(i);
                    columnsTotal = assignment.slotCounts.get(j);
                }

                HourTime hour = ranges.get(j);

                // Slots are keyed by hour.from.b(). The first entry for a key creates the HourSlot
                // and fixes its column count; later entries only append.
                int slotActive = hour.from.b();
                HourSlot slot = slots.a(slotActive, null);
                if (slot == null) {
                    slot = new HourSlot(hour, columnsTotal);
                    slots.b(slotActive, slot);
                }

                // Only cancelled, substitution and assignment types get a short label. Exam is a
                // separate flag with no label, and a null or empty type gives neither.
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
     * The first and last slots give the range, and floating events then widen it. The result is
     * null when the day has neither.
     */
    private static TimeRange lessonRange(LessonInfo lesson) {
        org.threeten.bp.h minTime = null;
        org.threeten.bp.h maxTime = null;
        List<LessonEvent> slots = lesson.slots;
        if (slots.size() > 0) {
            minTime = slots.get(0).getStart();
            maxTime = slots.get(slots.size() - 1).getEnd();
        }

        List<Event> floatingSlots = lesson.teachers;
        if (floatingSlots.size() > 0) {
            for (Event floatingSlot : floatingSlots) {
                org.threeten.bp.h start = floatingSlot.getStart();
                if (minTime == null || start.c(minTime)) {
                    minTime = start;
                }
                org.threeten.bp.h end = floatingSlot.getEnd();
                if (maxTime == null || end.b(maxTime)) {
                    maxTime = end;
                }
            }
        }

        if (minTime == null || maxTime == null) {
            return null;
        }

        return new TimeRange(minTime, maxTime);
    }

    private static List<WeekEvent> gapsBetween(org.threeten.bp.h min, org.threeten.bp.h max,
                                               org.threeten.bp.h minSchool, org.threeten.bp.h maxSchool) {
        // Null means no gaps, both when a bound is missing and when nothing was found.
        if (min == null || max == null) {
            return null;
        }

        List<WeekEvent> gaps = new ArrayList<>();
        if (minSchool == null || maxSchool == null) {
            // Whole blocks run from min.f up to max.f, plus one more when max.g > 0; min.g is
            // ignored. With min.f 7, max.f 9 and max.g 15 this gives three blocks, starting at
            // h.a(7, 0), h.a(8, 0) and h.a(9, 0).
            int fullHours = max.f - min.f;
            int minuteHours = max.g > 0 ? 1 : 0;
            for (int cnt = 0; cnt < fullHours + minuteHours; cnt++) {
                org.threeten.bp.h s = org.threeten.bp.h.a(min.f + cnt, 0);
                org.threeten.bp.h n = s.c(1);
                gaps.add(new WeekEvent(s, n));
            }
        } else {
            if (min.c(minSchool)) {
                fillBefore(min, minSchool, gaps);
            }
            if (max.b(maxSchool)) {
                fillAfter(max, maxSchool, gaps);
            }
        }
        return gaps.size() == 0 ? null : gaps;
    }

    private static void fillBefore(org.threeten.bp.h min, org.threeten.bp.h minSchool, List<WeekEvent> gaps) {
        // With min.f 6 and minSchool.f 8, this adds blocks starting at h.a(6, 0) and h.a(7, 0). A
        // non-zero minSchool.g then adds a partial block from h.a(8, 0) up to minSchool.
        int fullHours = minSchool.f - min.f;
        for (int cnt = fullHours; cnt > 0; cnt--) {
            org.threeten.bp.h s = org.threeten.bp.h.a(minSchool.f - cnt, 0);
            org.threeten.bp.h n = s.c(1);
            gaps.add(new WeekEvent(s, n));
        }
        if (minSchool.g > 0) {
            org.threeten.bp.h s = org.threeten.bp.h.a(minSchool.f, 0);
            gaps.add(new WeekEvent(s, minSchool));
        }
    }

    private static void fillAfter(org.threeten.bp.h max, org.threeten.bp.h maxSchool, List<WeekEvent> gaps) {
        // A non-zero maxSchool.g first adds a partial block up to h.a(maxSchool.f + 1, 0), and the
        // loop then starts at 1 to skip that hour. With maxSchool.f 14 and g 30, and max.f 16 and
        // g 0, this gives the partial block plus one block starting at h.a(15, 0).
        if (maxSchool.g > 0) {
            org.threeten.bp.h s = org.threeten.bp.h.a(maxSchool.f + 1, 0);
            gaps.add(new WeekEvent(maxSchool, s));
        }
        int fullHours = max.f - maxSchool.f;
        int minuteHours = max.g > 0 ? 1 : 0;
        int start = maxSchool.g > 0 ? 1 : 0;
        for (int cnt = start; cnt < fullHours + minuteHours; cnt++) {
            org.threeten.bp.h s = org.threeten.bp.h.a(maxSchool.f + cnt, 0);
            org.threeten.bp.h n = s.c(1);
            gaps.add(new WeekEvent(s, n));
        }
    }

    /**
     * Returns the other argument when one is null, and returns null only when both are.
     */
    private static org.threeten.bp.h earlier(org.threeten.bp.h t1, org.threeten.bp.h t2) {
        if (t1 == null) {
            return t2;
        }
        if (t2 == null) {
            return t1;
        }
        return t1.c(t2) ? t1 : t2;
    }

    private static org.threeten.bp.h later(org.threeten.bp.h t1, org.threeten.bp.h t2) {
        if (t1 == null) {
            return t2;
        }
        if (t2 == null) {
            return t1;
        }
        return t1.b(t2) ? t1 : t2;
    }

    private static void markDayDates(final f selectedDate, WeekSchedule schedule) {
        schedule.revision = a_2.b(schedule.dayInfos,
                d -> matchesDate(selectedDate, d));
    }

    private static boolean matchesDate(f selectedDate, DaySchedule d) {
        return d.day.date.equals(selectedDate);
    }

    private static Object noCombine(WeekSchedule scheduleEventWeekTimetable,
                                    WeekSchedule scheduleEventWeekTimetable2) {
        return null;
    }

    private static Object noError(Throwable throwable) {
        return null;
    }

    private static WeekSchedule passThrough(WeekSchedule schedule, Object x) {
        return schedule;
    }

    /**
     * Returns null when idx lies in 0 to size - 1, and an error value otherwise. Callers must
     * check for null before indexing.
     */
    private <T> j<T> validateWeekIndex(int idx) {
        if (idx < 0 || idx >= weeksState.getItems().size()) {
            return j.a(new IndexOutOfBoundsException(
                    "Week idx out of bounds: " + idx));
        }
        return null;
    }

    private void cacheWeek(int idx,
                           WeekSchedule schedule) {
        weekCache.b(idx, schedule);
        weekCacheTime.b(idx, SystemClock.elapsedRealtime());
    }

    /**
     * position holds the column count passed in from buildHourSlots.
     */
    static final class HourSlot {
        final HourTime hour;
        final int position;
        final List<GroupLesson> entries;

        HourSlot(HourTime hour, int position) {
            this.hour = hour;
            this.position = position;
            this.entries = new ArrayList<>();
        }
    }

    static final class TimeRange {
        final org.threeten.bp.h start;
        final org.threeten.bp.h end;

        TimeRange(org.threeten.bp.h start, org.threeten.bp.h end) {
            this.start = start;
            this.end = end;
        }
    }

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
     * revision is the only field changed after construction, and it is written by markDayDates.
     */
    static final class WeekSchedule {
        final int index;
        final List<ScheduleEvent> days;
        final List<DaySchedule> dayInfos;
        final List<WeekEvent> gapList;
        final p period;
        int revision;

        WeekSchedule(int index,
                     List<ScheduleEvent> days,
                     List<DaySchedule> dayInfos,
                     List<WeekEvent> gapList,
                     p period) {
            this.index = index;
            this.days = days;
            this.dayInfos = dayInfos;
            this.gapList = gapList;
            this.period = period;
        }
    }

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
         * Only a week flagged current sets startDate; when several are flagged, the last one wins.
         */
        final void addWeek(CalendarWeek week) {
            items.add(week);

            if (week.current) {
                startDate = week.from;
            }
        }

        final void setFromDate(f curDate) {
            startDate = curDate;
        }

        final void setToDate(f selectedDate) {
            endDate = selectedDate;
        }
    }

    static final class DayListState extends DayData {
        final void clearDays() {
            date = null;
            items.clear();
        }

        final boolean hasNoDays() {
            return items.size() == 0;
        }

        final void addDay(CalendarDay day, CalendarWeek week) {
            items.add(new DatedResponse(day, week.from));

            if (day.isCurrent()) {
                date = day.date;
            }
        }

        final void setDayDate(f dayDate) {
            date = dayDate;
        }
    }
}
