/*
 * Checks the calendar tabs on the main screen against the school server rule. Before each test the
 * user logs in and unit 1 is selected; after it the process graph is forgotten. openCalendar
 * builds MainActivity and waits for the week tab to fill. Lesson states are posted to the server
 * first, because the calendar loads the coming weeks only once. selectDay picks a date on a grid
 * and waits until the day list shows it. Rows are read through the title and span helpers, and a
 * row's kind is told by its corner colour and background layers.
 */
package com.valsatix.ui.calendar;

import static com.valsatix.SchoolServerRule.lesson;
import static com.valsatix.SchoolServerRule.monday;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.view.calendar.MonthCalendar;
import com.valsatix.view.calendar.WeekCalendar;
import com.valsatix.view.calendar.YearCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * The calendar's tabs: the day list under the week and month grids, built from timetable/weekly
 * and loaded again when a lesson screen closes, and the year's today.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabsTest {

    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * Set by openCalendar; until then it is null, so every helper that reads views needs
     * openCalendar first.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        AppGraph.logIn("ana.novak", "ucilnica7");
        // Unit 1 is picked in the institution cache before any screen opens, so the calendar loads
        // that unit's timetable.
        AppGraph.<InstitutionCache>get("institutionCacheProvider").selectUnitById(1);
    }

    /** Opens the calendar; it loads the coming weeks' lessons once, so a test sets the server up first. */
    private void openCalendar() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The day title view is found once, and the wait below polls that same view's text.
        TextView day = weekTab().findViewById(R.id.tv_day_date);
        // and its first day's hours (see the month tab)
        idleUntil("the week grid", () -> calendar().dayTitles != null && list().isShown() && day.getText().length() > 0);
    }

    @After
    public void reset() {
        AppGraph.forgetProcess();
    }

    @Test
    public void selectingADayListsItsLessonsAndOpensOne() {
        openCalendar();
        // Next Monday's list has four rows: three lesson rows and, as the next test shows, the
        // staff meeting.
        List<View> rows = selectDay(monday().plusDays(7), 4);
        // next Monday: 1. Mathematics 7.A, 3. Mathematics 7.B, 5.-6. Physics 8.A
        assertEquals("1. Mathematics \u2022 7.A Room 12", title(rows.get(0)));
        // Only the start time is required to appear in the span; its other text is not checked.
        assertTrue(span(rows.get(0)), span(rows.get(0)).contains("8:00"));
        assertEquals("3. Mathematics \u2022 7.B Room 12", title(rows.get(1)));
        assertEquals("5. Physics \u2022 8.A Room Lab 2", title(rows.get(2)));
        // The double hour is a single row: its title names the 5th hour and its span contains both
        // 11:35 and 1:10.
        assertTrue(span(rows.get(2)), span(rows.get(2)).contains("11:35") && span(rows.get(2)).contains("1:10"));

        rows.get(0).performClick();
        // The click starts the lesson screen for a result, which the shadow records without
        // launching it.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SchoolHourDetailsActivity.class.getName(), opened.intent.getComponent().getClassName());
        // getLongExtra defaults to 0, so a missing id extra fails here instead of passing
        // silently.
        assertEquals(lesson(monday().plusDays(7), 1), opened.intent.getLongExtra(SchoolHourDetailsActivity.EXTRA_ID, 0));
        assertEquals(title(rows.get(0)), opened.intent.getStringExtra(SchoolHourDetailsActivity.EXTRA_TITLE));
    }

    @Test
    public void rowsShowEventTypesAllDayEventsAndCompletedHours() {
        // Lesson states are posted before openCalendar, because rows read later come from the
        // calendar's single load.
        SERVER.post("lecture/" + lesson(monday().plusDays(9), 6), "{\"lecture_state\":\"cancelled\"}");
        SERVER.post("lecture/" + lesson(monday().plusDays(9), 7), "{\"lecture_state\":\"opened\"}");
        SERVER.post("lecture/" + lesson(monday().plusDays(3), 8), "{\"lecture_state\":\"opened\"}");
        openCalendar();

        // Monday: the timed staff meeting (event type "Meetings") follows the lessons
        List<View> monday = selectDay(monday().plusDays(7), 4);
        // The meeting is the fourth row, after the three lesson rows.
        View meeting = monday.get(3);
        assertEquals("Staff meeting Room Staff", title(meeting));
        // Either clock format is accepted for the meeting's start time.
        assertTrue(span(meeting), span(meeting).contains("2:15") || span(meeting).contains("14:15"));
        assertCorner(meeting, Color.parseColor("#81c784"));

        // Wednesday: the all-day Christmas concert ("School events") comes first
        List<View> wednesday = selectDay(monday().plusDays(9), 3);
        View concert = wednesday.get(0);
        // An all-day event shows "All day" in place of a time span, and is listed before the
        // lessons.
        assertEquals("All day", span(concert));
        assertEquals("School events: Christmas concert", title(concert));
        assertCorner(concert, Color.parseColor("#64b5f6"));
        // a cancelled lesson counts as completed (the parallel tile) and says so
        View cancelled = wednesday.get(1);
        assertEquals("1. Mathematics \u2022 7.B Room 12", title(cancelled));
        assertTrue(span(cancelled), span(cancelled).endsWith("Cancelled"));
        // parallelTile separates a completed hour's layered background from a plain one.
        assertTrue(parallelTile(cancelled));
        // The completed hour's gray corner is read from the app's resources, with no theme.
        assertCorner(cancelled, main.getResources().getColor(R.color.corner_gray, null));
        // an open lesson: a plain background in the subject's colour, no corner
        View open = wednesday.get(2);
        assertEquals("3. Mathematics \u2022 7.A Room 12", title(open));
        assertFalse(parallelTile(open));
        // An open lesson hides its corner entirely, rather than tinting it.
        assertEquals(View.GONE, open.findViewById(R.id.iv_corner_view).getVisibility());

        // this Thursday: the physics lesson is marked as an exam (a white corner)
        List<View> thursday = selectDay(monday().plusDays(3), 2);
        View exam = thursday.get(0);
        assertEquals("2. Physics \u2022 8.A Room Lab 2", title(exam));
        assertTrue(span(exam), span(exam).endsWith("Exam"));
        // An exam is tinted plain white.
        assertCorner(exam, Color.WHITE);
    }

    @Test
    public void aStateSetOnTheLessonScreenShowsWhenItCloses() {
        // open whatever the day (the stand-in finalizes past lessons)
        SERVER.post("lecture/" + lesson(monday().plusDays(2), 6), "{\"lecture_state\":\"opened\"}");
        // The lesson is opened on the server before the calendar loads, so its row is clickable.
        openCalendar();
        List<View> rows = selectDay(monday().plusDays(2), 3);
        assertEquals("1. Mathematics \u2022 7.B Room 12", title(rows.get(0)));
        rows.get(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The lesson screen is built from the recorded intent, as in the first test.
        SchoolHourDetailsActivity lesson = Robolectric.buildActivity(SchoolHourDetailsActivity.class, opened.intent).setup().get();
        // The finalize button shows only once the lesson has loaded; it is then clicked to open
        // the list of states.
        idleUntil("the lesson", () -> lesson.findViewById(R.id.bt_finalize_more).isShown());
        lesson.findViewById(R.id.bt_finalize_more).performClick();
        idleUntil("the states", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The state is chosen by its visible label in the latest dialog's view tree.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lesson cancelled").performClick();
        idleUntil("the lesson screen closing", lesson::isFinishing);

        // Hands the lesson screen's result code and data back to the main screen, which is what
        // makes it reload the day.
        shadowOf(main).receiveResult(opened.intent, shadowOf(lesson).getResultCode(), shadowOf(lesson).getResultIntent());
        // rows() is read again on each poll, because the reload rebuilds the list.
        idleUntil("the cancelled lesson", () -> rows().size() == 3 && span(rows().get(0)).endsWith("Cancelled"));
        assertEquals("1. Mathematics \u2022 7.B Room 12", title(rows().get(0)));
    }

    @Test
    public void theYearTabMarksTodayInItsMonth() {
        openCalendar();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // A one-element array lets the lambda below store the view it finds.
        YearCalendar[] year = new YearCalendar[1];
        // Searches the whole window's view tree, waiting for a YearCalendar whose selected cell is
        // set.
        idleUntil("the year grid", () -> {
            for (View v : Views.all(main.getWindow().getDecorView())) {
                if (v instanceof YearCalendar && ((YearCalendar) v).selectedCell != null) year[0] = (YearCalendar) v;
            }
            return year[0] != null;
        });
        // a row of seven cells a month, the first month being the school year's first
        LocalDate today = LocalDate.now();
        LocalDate first = year[0].startDate;
        // Counts whole months from the school year's first month to today's. Worked: first month
        // 9, today month 2 of the next year gives 1*12 + 2 - 9 = 5.
        int months = (today.getYear() - first.getYear()) * 12 + today.getMonthValue() - first.getMonthValue();
        // Dividing the selected cell's x by 7 gives its month index, which must equal that count.
        assertEquals(months, year[0].selectedCell.x / 7);
    }

    @Test
    public void theMonthTabListsTheChosenDaysHours() {
        openCalendar();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View month = main.findViewById(R.id.root_month_calendar);
        MonthCalendar grid = month.findViewById(R.id.calendar_view);
        TextView day = month.findViewById(R.id.tv_day_date);
        // the grid opens on today, whose hours load first (a weekend day has none to show): a day
        // chosen before they arrive would be overwritten by them
        boolean weekend = LocalDate.now().getDayOfWeek().getValue() >= 6;
        // Saturday and Sunday have ISO values 6 and 7; on those days today's list stays empty, so
        // only the grid's minDate is awaited.
        idleUntil("the month grid on today", () -> grid.minDate != null && (weekend || day.getText().length() > 0));
        LocalDate wednesday = monday().plusDays(9);
        // The date is chosen only after today's hours have loaded; otherwise their late arrival
        // would replace this day's list.
        grid.selectDate(wednesday);
        RecyclerView list = month.findViewById(R.id.recycler_view);
        // Both the title and the row count are checked, since a count of 3 alone could belong to
        // another day.
        idleUntil("next Wednesday's rows", () -> day.getText().toString().contains(shown(wednesday)) && Views.rows(list).size() == 3);
        List<View> rows = Views.rows(list);
        assertEquals("School events: Christmas concert", title(rows.get(0)));
        assertEquals("1. Mathematics \u2022 7.B Room 12", title(rows.get(1)));
        assertEquals("3. Mathematics \u2022 7.A Room 12", title(rows.get(2)));
    }

    private View weekTab() {
        return main.findViewById(R.id.root_week_calendar);
    }

    private WeekCalendar calendar() {
        return weekTab().findViewById(R.id.calendar_view);
    }

    private RecyclerView list() {
        return weekTab().findViewById(R.id.recycler_view);
    }

    /** Selects the date on the week grid and waits for the day list to show that many rows. */
    private List<View> selectDay(LocalDate date, int count) {
        // selectDate changes the grid; the list follows asynchronously, hence the wait below.
        calendar().selectDate(date);
        TextView day = weekTab().findViewById(R.id.tv_day_date);
        String dayText = shown(date);
        // Polls until the title names this date and the row count matches; a count check alone
        // could be met by the day shown before.
        idleUntil(count + " rows for " + date, () -> day.getText().toString().contains(dayText) && rows().size() == count);
        return rows();
    }

    /** The date as the day list's title starts: "Dec 23,". */
    private static String shown(LocalDate date) {
        // Locale.US is fixed, so the month abbreviation matches the app's English title whatever
        // the default locale is.
        return date.format(DateTimeFormatter.ofPattern("MMM d,", Locale.US));
    }

    private List<View> rows() {
        return Views.rows(list());
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String span(View row) {
        return ((TextView) row.findViewById(R.id.tv_hour_span)).getText().toString();
    }

    /** A completed hour's background: its colour with the parallel tile layered on top. */
    private static boolean parallelTile(View row) {
        // RippleDrawable is itself a LayerDrawable, so a plain ripple background is excluded
        // first; a completed hour's background is a layer stack whose bottom layer is the ripple.
        return !(row.getBackground() instanceof RippleDrawable) && row.getBackground() instanceof LayerDrawable
                && ((LayerDrawable) row.getBackground()).getDrawable(0) instanceof RippleDrawable;
    }

    private static void assertCorner(View row, int color) {
        ImageView corner = row.findViewById(R.id.iv_corner_view);
        assertEquals(View.VISIBLE, corner.getVisibility());
        // PorterDuffColorFilter equality compares colour and mode, so the tint must be exactly
        // this colour in SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), corner.getColorFilter());
    }
}
