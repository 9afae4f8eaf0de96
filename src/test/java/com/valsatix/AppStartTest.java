/*
 * Boots the app under Robolectric as a device would and checks two starts. With no account,
 * MainActivity hands over to LoginActivity. With a signed-in teacher and a chosen institution, the
 * week calendar shows exactly the lessons derived from the server's data file. SchoolServerRule
 * runs at class level so the App's HTTP clients point at the local server. AppGraph.forgetProcess
 * runs around each test so each test's lazily made App can initialise WorkManager afresh. The
 * expected lessons are computed from the JSON on their own, not through the app, and compared with
 * the calendar's hour slots once background loading settles.
 */
package com.valsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.startup.AccountSyncStarter;
import com.valsatix.ui.calendar.list.model.HourSlot;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.view.calendar.WeekCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Set;
import java.util.TreeSet;

import stubs.server.SchoolServer;

/** The app starts as a phone starts it: the Application from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    /**
     * As a class rule it starts the server before any test calls getApplication, so the App finds
     * the URL property already set when it builds its clients.
     */
    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * A phone makes one App per process; Robolectric makes one per test in one process, and
     * WorkManager (and Timber) keep the first one's in statics, so the next App's
     * WorkManager initialisation would throw. The App is made lazily, at the test's first
     * getApplication(), after this has run.
     */
    @Before
    @After
    public void forgetTheLastProcess() {
        AppGraph.forgetProcess();
    }

    @Test
    public void startsWholeAndOpensLoginWithNoAccount() throws Exception {
        // This first getApplication creates the App and runs onCreate, which is why the static
        // WorkManager instance must already have been cleared.
        App app = (App) RuntimeEnvironment.getApplication();
        // App.onCreate ran whole: graph, injection, trees, ThreeTen, migrations, WorkManager
        assertNotNull(app.component);
        assertNotNull(app.migrations);
        // At least one Timber tree was planted by onCreate; forgetProcess uproots them all, so
        // these can only be this App's trees.
        assertTrue(timber.log.Timber.treeCount() > 0);
        // A ThreeTen zone lookup succeeds only once onCreate has initialised the zone data.
        assertEquals("Europe/Ljubljana", ZoneId.of("Europe/Ljubljana").getId());
        // The migrations ran and stored a value under AccountSyncStarter.PREVIOUS_VERSION_KEY in
        // their settings.
        assertEquals(10500, app.migrations.settings.getInt(AccountSyncStarter.PREVIOUS_VERSION_KEY));
        // assertSame, not equals: WorkManager must hold the App's own worker factory instance, not
        // a default one.
        assertSame(app.workerFactory, WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory());

        // With no stored account, MainActivity must start another screen during setup; Robolectric
        // records that intent instead of starting it.
        Activity main = launch();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("MainActivity opened nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsTheWeeksLessonsForAStoredTeacherAndInstitution() throws Exception {
        // signed in as the login signs in, with the first of the teacher's institutions picked
        AppGraph.logIn("ana.novak", "ucilnica7");
        // The login already fetched the teacher's institutions, so unit 1 is in the cache; a false
        // return means the pick was refused and the test stops here.
        assertTrue(AppGraph.<InstitutionCache>get("institutionCacheProvider").selectUnitById(1));

        Activity main = launch();
        // The calendar view is looked up in two steps, inside the root_week_calendar container.
        WeekCalendar week = ((ViewGroup) main.findViewById(R.id.root_week_calendar)).findViewById(R.id.calendar_view);
        // Computed after the App has initialised ThreeTen; lessonsOfTheWeek uses the same Monday,
        // so the expected and shown sets describe the same week.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        Set<Long> expected = lessonsOfTheWeek(monday);
        Set<Long> shown = new TreeSet<>();
        // The calendar fills from RxJava and OkHttp work on other threads, so the shown set is
        // rebuilt on every poll until it equals the expected one or idleUntil times out after 15
        // s.
        AppGraph.idleUntil("the week's lessons " + expected, () -> {
            shown.clear();
            // Only Monday to Friday (day 0 to 4) are read; while firstDay or hourSlots are still
            // null the loop does not run and shown stays empty.
            for (int day = 0; week.firstDay != null && week.hourSlots != null && day < 5; day++) {
                // dayIndex gives the date's column relative to the calendar's first day; an index
                // outside hourSlots means the date is not displayed, and that day adds nothing.
                int index = WeekCalendar.dayIndex(week.firstDay, monday.plusDays(day));
                HourSlot[] slots = index >= 0 && index < week.hourSlots.length ? week.hourSlots[index] : null;
                for (int i = 0; slots != null && i < slots.length; i++) {
                    // The event ids use the same numbering as lessonsOfTheWeek, so the two sets
                    // compare directly.
                    shown.add(slots[i].item.eventId);
                }
            }
            // Equality, not containment: an extra lesson shown, for example on a no-lessons day,
            // keeps the wait going until it times out.
            return shown.equals(expected);
        });
        // The signed-in start stays on MainActivity instead of redirecting anywhere.
        assertNull("the calendar opened another screen", shadowOf(main).getNextStartedActivity());
        // the title names the chosen institution
        assertEquals("PS Trnovo", ((android.widget.TextView) main.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    /** The launcher's intent for the app, and the activity it names, set up as the system does. */
    private static Activity launch() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Resolving the manifest's launcher intent through the package manager also checks that
        // MainActivity is the declared launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives create, start, resume and visible, as the system does before the first
        // frame.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * The data file's lessons of ana.novak (1001) at institution 1 in the week of monday, as the
     * server numbers them (yyyymmdd * 100 + timetable entry id): on weekdays of the school year
     * that no no_lessons event covers.
     */
    private static Set<Long> lessonsOfTheWeek(LocalDate monday) throws Exception {
        JsonObject data = SchoolServer.data();
        // Only the first institution is read; it is the one with id 1 that the test selects.
        JsonObject institution = data.getAsJsonArray("institutions").get(0).getAsJsonObject();
        Set<Long> lessons = new TreeSet<>();
        for (int day = 0; day < 5; day++) {
            LocalDate date = monday.plusDays(day);
            // A day starts as a school day only inside school_year's from–to range.
            boolean schoolDay = covers(data.getAsJsonObject("school_year"), date);
            for (JsonElement event : institution.getAsJsonArray("events")) {
                JsonObject e = event.getAsJsonObject();
                // The &= of a negation makes the flag stay false once any no_lessons event covers
                // the day, whatever the later events say.
                schoolDay &= !(e.has("no_lessons") && e.get("no_lessons").getAsBoolean() && covers(e, date));
            }
            for (JsonElement entry : institution.getAsJsonArray("timetable")) {
                JsonObject e = entry.getAsJsonObject();
                for (JsonElement course : institution.getAsJsonArray("courses")) {
                    JsonObject c = course.getAsJsonObject();
                    // Entries are joined to courses by id and kept only for teacher 1001, on a
                    // school day, where day 1 is Monday; Wednesday is loop day 2, so it matches
                    // entries with "day": 3.
                    if (schoolDay && e.get("day").getAsInt() == day + 1 && c.get("id").equals(e.get("course"))
                            && c.get("teacher").getAsLong() == 1001) {
                        // BASIC_ISO_DATE gives yyyymmdd, so entry 7 on a date D becomes D * 100 +
                        // 7; the ids stay distinct only while entry ids are below 100.
                        lessons.add(Long.parseLong(date.format(DateTimeFormatter.BASIC_ISO_DATE)) * 100 + e.get("id").getAsLong());
                    }
                }
            }
        }
        return lessons;
    }

    private static boolean covers(JsonObject range, LocalDate date) {
        // False for an object without "from", so events with no range never cover a day; both
        // bounds are inclusive.
        return range.has("from") && !date.isBefore(LocalDate.parse(range.get("from").getAsString()))
                && !date.isAfter(LocalDate.parse(range.get("to").getAsString()));
    }
}
