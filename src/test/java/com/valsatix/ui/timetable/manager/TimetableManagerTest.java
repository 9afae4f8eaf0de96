/*
 * Checks the timetable against the school server's data for one week that starts at
 * SchoolServerRule.monday(). It covers the TimeTableActivity screen's day and week pickers, and
 * the WeekWithSchedule, WeekWithLessons and WeekData that TimetableManager builds from the app's
 * SchoolWeeksService. Manager calls return rx Singles. get() subscribes to each one, waits through
 * AppGraph.idleUntil and turns an error into an AssertionError. hours(), lessons() and gaps()
 * flatten the results into strings with "H:MM" times, so a whole list is checked in one assertion.
 * A wrapped CachedAuthApiService marks responses stale at a fixed time, to show that updatedAt
 * carries the cache's timestamp and stays null for fresh data.
 */
package com.valsatix.ui.timetable.manager;

import static com.valsatix.Views.texts;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.valsatix.App;
import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.data.api.CachedAuthApiService;
import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.data.api.service.SchoolWeeksServiceFactory;
import com.valsatix.faculty.R;
import com.valsatix.ui.timetable.TimeTableActivity;
import com.valsatix.ui.timetable.event.data.WeekData;
import com.valsatix.ui.timetable.event.lesson.LessonInfo;
import com.valsatix.ui.timetable.event.schedule.entry.Event;
import com.valsatix.ui.timetable.event.schedule.lesson.GroupLesson;
import com.valsatix.ui.timetable.event.schedule.lesson.LessonEvent;
import com.valsatix.ui.timetable.event.types.DayEvent;
import com.valsatix.ui.timetable.event.types.NoteEvent;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.event.week.WeekWithLessons;
import com.valsatix.ui.timetable.event.week.WeekWithSchedule;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import rx.Single;

/**
 * The student timetable (job: see the student timetable): the weeks and days that TimetableManager
 * builds from the server's cached responses ({value, timestamp, stale}), here for the data file's
 * reference week (the stand-in moves it to the current week), and the screen over it.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableManagerTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Rule
    public final TestRule session = AppGraph.signedIn();

    /**
     * Every date here derives from this Monday: plusDays(2) is the Wednesday, and plusWeeks(33)
     * lies outside the school year.
     */
    private static final LocalDate MONDAY = SchoolServerRule.monday();

    @Test
    public void showsTheTimetableScreen() {
        Activity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        // the day picker: school days by name
        idleUntil("the day picker", () -> texts(activity.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.matches("Monday|Tuesday|Wednesday|Thursday|Friday")));
        List<String> shown = texts(activity.getWindow().getDecorView());
        // The list of shown texts is the failure message, so a failing run prints what the screen
        // actually held.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Day", "Week")));

        // the week tab: its picker lists the school weeks
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab index 1 switches to the week view, whose picker items end in ". calendar
        // week".
        idleUntil("the week picker", () -> texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(". calendar week")));
    }

    @Test
    public void buildsTheWeekFromTheSchoolHoursLessonsAndEvents() throws Exception {
        TimetableManager manager = new TimetableManager(appService(), RuntimeEnvironment.getApplication());
        // The same Wednesday is passed as both dates, and the last argument is -1 in every call in
        // this test.
        WeekWithSchedule week = get(manager.getTimetable(MONDAY.plusDays(2), MONDAY.plusDays(2), -1));

        assertNull("a fresh response", week.updatedAt);
        // Numbered hours come from NoteEvent labels and the break from a DayEvent. Any other event
        // type would show as "?", so the list also checks the types.
        assertEquals(Arrays.asList("1 8:00-8:45", "2 8:50-9:35", "break 9:35-9:55", "3 9:55-10:40", "4 10:45-11:30",
                "5 11:35-12:20", "6 12:25-13:10", "7 13:15-14:00"), hours(week.events));
        // The index counts from Monday as 0, so 2 matches MONDAY.plusDays(2).
        assertEquals("the selected day's index", 2, week.schedule.dayOfWeek);
        assertEquals(5, week.schedule.lessons.size());
        // The five lesson days run Monday to Friday, in order.
        for (int i = 0; i < 5; i++) assertEquals(MONDAY.plusDays(i), week.schedule.lessons.get(i).date);

        // Monday: mathematics in hours 1 and 3, physics as a double lesson (5 and 6), the weekly staff meeting after school
        LessonInfo monday = week.schedule.lessons.get(0);
        // The double lesson gives two entries, one per slot, at 11:35 and 12:25.
        assertEquals(Arrays.asList("8:00 MAT 12 AN", "9:55 MAT 12 AN", "11:35 PHY Lab 2 AN", "12:25 PHY Lab 2 AN"), lessons(monday));
        assertEquals(1, monday.teachers.size());
        Event meeting = monday.teachers.get(0);
        assertEquals("Staff meeting", meeting.name);
        assertEquals(LocalTime.of(14, 15), meeting.getStart());
        assertEquals(LocalTime.of(15, 0), meeting.getEnd());

        // Thursday's physics is an exam, Friday's first hour an assignment; Friday's third hour moved to the library
        GroupLesson exam = week.schedule.lessons.get(3).slots.get(0).group.lessons.get(0);
        assertTrue(exam.highlighted);
        assertNull(exam.text);
        GroupLesson assignment = week.schedule.lessons.get(4).slots.get(0).group.lessons.get(0);
        assertFalse(assignment.highlighted);
        assertEquals("A", assignment.text);
        // The room shown is the one the lesson moved to, not its usual room.
        assertEquals("Library", week.schedule.lessons.get(4).slots.get(1).group.lessons.get(0).room);

        // after-school hours up to the latest event (the parent-teacher meeting, Wednesday until 18:30)
        assertEquals(Arrays.asList("14:00-15:00", "15:00-16:00", "16:00-17:00", "17:00-18:00", "18:00-19:00"), gaps(week.weekEvents));
    }

    @Test
    public void buildsOneDayAndRefusesADayOutsideTheSchoolYear() throws Exception {
        TimetableManager manager = new TimetableManager(appService(), RuntimeEnvironment.getApplication());
        // A single day carries the same week-wide after-school gaps as the whole week.
        WeekWithLessons wednesday = get(manager.getDayTimetable(MONDAY.plusDays(2), -1));
        assertEquals(MONDAY.plusDays(2), wednesday.lessons.date);
        assertEquals(Arrays.asList("8:00 MAT 12 AN", "9:55 MAT 12 AN"), lessons(wednesday.lessons));
        assertEquals("Parent-teacher meeting", wednesday.lessons.teachers.get(0).name);
        assertEquals(Arrays.asList("14:00-15:00", "15:00-16:00", "16:00-17:00", "17:00-18:00", "18:00-19:00"), gaps(wednesday.weekEvents));
        // 8 is the seven school hours plus the break, as listed by hours() for the week.
        assertEquals(8, wednesday.events.size());

        // This relies on get() wrapping the Single's error in an AssertionError, so the service's
        // own message is read from the cause.
        try {
            get(manager.getDayTimetable(MONDAY.plusWeeks(33), -1));
            fail("a day in the summer holidays");
        } catch (AssertionError e) {
            assertEquals("Unknown week index for day: " + MONDAY.plusWeeks(33), e.getCause().getMessage());
        }
    }

    /** A response the cache layer marks stale carries its time to the week and the day built from it. */
    @Test
    public void keepsTheTimeOfAStaleResponse() throws Exception {
        // A fixed time on the preceding Friday at 7:30, UTC+1, which no fresh response would
        // carry.
        ZonedDateTime cachedAt = ZonedDateTime.of(MONDAY.minusDays(3), LocalTime.of(7, 30), ZoneOffset.ofHours(1));
        // Only timeTable and schoolWeeks are wrapped, and each passes the real response through
        // stale(), keeping its data.
        CachedAuthApiService fresh = appService().cachedApi;
        CachedAuthApiService stale = new CachedAuthApiService() {
            @Override
            public Single<CachedValue<com.valsatix.data.api.model.response.timetable2.Timetable>> timeTable(LocalDate date) {
                return fresh.timeTable(date).map(v -> stale(v, cachedAt));
            }

            @Override
            public Single<CachedValue<com.valsatix.data.api.model.response.schedule.CalendarWeekList>> schoolWeeks() {
                return fresh.schoolWeeks().map(v -> stale(v, cachedAt));
            }
        };
        // The service is built over the wrapper, so this manager sees only stale responses.
        TimetableManager manager = new TimetableManager(SchoolWeeksServiceFactory.create(() -> stale).get(),
                RuntimeEnvironment.getApplication());

        WeekData weeks = get(manager.getWeeks());
        assertEquals(cachedAt, weeks.updatedAt);
        assertEquals(cachedAt, get(manager.getDayTimetable(MONDAY, -1)).updatedAt);
        assertEquals(cachedAt, get(manager.getTimetable(MONDAY, MONDAY, -1)).updatedAt);
        // Monday's 4 slots match the four Monday lessons checked in the fresh week, so being stale
        // changes only the time.
        assertEquals("the data itself is the same", 4, get(manager.getDayTimetable(MONDAY, -1)).lessons.slots.size());

        TimetableManager freshManager = new TimetableManager(appService(), RuntimeEnvironment.getApplication());
        // A manager over the unwrapped service leaves updatedAt null, so the timestamp comes only
        // from stale values.
        assertNull(get(freshManager.getWeeks()).updatedAt);
        assertNull(get(freshManager.getDayTimetable(MONDAY, -1)).updatedAt);
    }

    /**
     * Changes the value it is given and returns that same object, so the Single's map passes it on
     * marked.
     */
    private static <T> CachedValue<T> stale(CachedValue<T> value, ZonedDateTime at) {
        value.stale = true;
        value.timestamp = at;
        return value;
    }

    /** The app graph's SchoolWeeksService (the one the timetable screen's manager gets). */
    private static SchoolWeeksService appService() throws Exception {
        // Reflection reads the provider field of App.component. The field name must match the
        // component class, or getDeclaredField throws NoSuchFieldException.
        Object graph = ((App) RuntimeEnvironment.getApplication()).component;
        Field field = graph.getClass().getDeclaredField("schoolWeeksServiceProvider");
        field.setAccessible(true);
        return (SchoolWeeksService) ((Provider<?>) field.get(graph)).get();
    }

    /** Waits for the single's value; an error becomes an AssertionError caused by it. */
    @SuppressWarnings("unchecked")
    private static <T> T get(Single<T> single) {
        // Holds null until the Single settles, then its value, the none marker or the Throwable.
        AtomicReference<Object> out = new AtomicReference<>();
        // The marker tells a null result apart from no result yet; otherwise the wait on out would
        // never end.
        Object none = new Object();
        single.subscribe(v -> out.set(v == null ? none : v), out::set);
        idleUntil("the timetable", () -> out.get() != null);
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        return out.get() == none ? null : (T) out.get();
    }

    private static List<String> hours(List<ScheduleEvent> events) {
        List<String> out = new ArrayList<>();
        for (ScheduleEvent e : events) {
            String name = e instanceof NoteEvent ? ((NoteEvent) e).label : e instanceof DayEvent ? "break" : "?";
            out.add(name + " " + time(e.getStart()) + "-" + time(e.getEnd()));
        }
        return out;
    }

    private static List<String> lessons(LessonInfo day) {
        List<String> out = new ArrayList<>();
        for (LessonEvent slot : day.slots) {
            // Each group lesson in a slot is added under that slot's start time, as "time
            // short-name room teacher".
            for (GroupLesson l : slot.group.lessons) out.add(time(slot.getStart()) + " " + l.shortName + " " + l.room + " " + l.shortTeacher);
        }
        return out;
    }

    private static List<String> gaps(List<WeekEvent> gaps) {
        List<String> out = new ArrayList<>();
        for (WeekEvent e : gaps) out.add(time(e.getStart()) + "-" + time(e.getEnd()));
        return out;
    }

    private static String time(LocalTime t) {
        // The hour is not padded and the minutes always have two digits: 8:05 gives "8:05" and
        // 14:00 gives "14:00".
        return t.getHour() + ":" + String.format("%02d", t.getMinute());
    }
}
