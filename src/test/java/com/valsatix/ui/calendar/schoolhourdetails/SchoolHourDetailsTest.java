/*
 * Drives the lesson details screen against the school server rule. Each test logs in, selects unit
 * 1 and opens the lesson found by lesson(date, n), then waits for the overview, praises or info
 * page to fill. Changes made on screen reach the server later, so awaitServer polls it at most
 * every 200 ms of real time. The helpers themes, absentHours, lateHours and selectedGroups turn
 * the server's JSON into strings for one-line comparisons. Tests that change a lesson first post
 * its state as opened, and the test that changes the course's groups restores them in finally.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import static com.valsatix.SchoolServerRule.lesson;
import static com.valsatix.SchoolServerRule.monday;
import static com.valsatix.Views.row;
import static com.valsatix.Views.rows;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog.SelectGroupsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewTabLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A lesson's screen: its tabs, the overview's attendance and themes, the group selection. */
@RunWith(RobolectricTestRunner.class)
public class SchoolHourDetailsTest {

    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * Set by open; page and the row lookups read it, so every test calls open before touching
     * views.
     */
    private SchoolHourDetailsActivity screen;

    @Before
    public void signIn() {
        AppGraph.logIn("ana.novak", "ucilnica7");
        AppGraph.<InstitutionCache>get("institutionCacheProvider").selectUnitById(1);
    }

    @After
    public void reset() {
        AppGraph.forgetProcess();
    }

    private void open(long lessonId, String title) {
        // setup takes the screen through its lifecycle, which starts the loading that each test
        // then waits for.
        screen = Robolectric.buildActivity(SchoolHourDetailsActivity.class,
                SchoolHourDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), lessonId, title)).setup().get();
    }

    @Test
    public void opensALessonWithItsThreeTabs() {
        // next Monday, 1st hour: Mathematics for 7.A (both groups)
        open(lesson(monday().plusDays(7), 1), "1. Mathematics");
        assertEquals("1. Mathematics", screen.getTitle().toString());
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The screen always has three tabs, matched by page to the overview, praises and remarks,
        // and info layouts.
        assertEquals(3, tabs.getTabCount());

        // Horvat and Golob are both awaited, so the overview must list students from both of 7.A's
        // groups.
        idleUntil("the overview's students", () -> row(page(0), "Horvat") != null && row(page(0), "Golob") != null);

        tabs.getTabAt(1).select();
        idleUntil("the praises tab's students", () -> row(page(1), "Horvat") != null);
        // back on the tab after another one, a search still filters its list
        tabs.getTabAt(0).select();
        // Leaving the praises tab and coming back checks that its search field still filters the
        // list after reselection.
        tabs.getTabAt(1).select();
        // The search button reveals the field, which is then filled in.
        page(1).findViewById(R.id.btn_search).performClick();
        ((TextView) page(1).findViewById(R.id.search)).setText("Kov");
        // "Kov" keeps Kovac and drops Horvat.
        idleUntil("the one student found", () -> row(page(1), "Horvat") == null && row(page(1), "Kovac") != null);

        tabs.getTabAt(2).select();
        // The info tab has loaded once the course's name appears.
        idleUntil("the info tab's course", () -> Views.withText(page(2), "Mathematics 7.A") != null);
        assertNotNull(Views.withText(page(2), "12"));
        // the hour and its time on one line
        assertNotNull(Views.withText(page(2), "1. hour (8:00 AM-8:45 AM)"));
    }

    @Test
    public void overviewPostsAbsencesAndTheTheme() {
        // next Monday, 5th and 6th hour: Physics for 8.A, open for changes
        long physics = lesson(monday().plusDays(7), 3);
        // Opening the lesson on the server is what lets the overview change it.
        SERVER.post("lecture/" + physics, "{\"lecture_state\":\"opened\"}");
        open(physics, "5. Physics");
        idleUntil("the overview's students", () -> row(page(0), "Kos") != null);

        TextView theme = page(0).findViewById(R.id.iet_theme);
        theme.setText("Measuring forces");
        // On a present row the second button marks the student absent.
        row(page(0), "Kos").findViewById(R.id.iv_button_second).performClick();

        // posted a few seconds after the last change
        awaitServer("the posted overview",
                () -> themes(physics).equals("[811/5 Measuring forces, 811/6 Measuring forces]"));
        // Kos (id 5021) is absent for both hours, 5 and 6, and "null" means the absence carries no
        // comment field.
        assertEquals("[5 null, 6 null]", absentHours(physics, 5021));
        // The other students listed have no absences at all.
        for (long other : new long[]{5022, 5023, 5024}) {
            assertEquals("[]", absentHours(physics, other));
        }
    }

    @Test
    public void absencesArePostedForTheChosenHoursWithTheirComment() {
        // Monday three weeks on, 5th and 6th hour: Physics for 8.A
        long physics = lesson(monday().plusWeeks(3), 3);
        // This lesson is three weeks on, so its absences are separate from the previous test's.
        SERVER.post("lecture/" + physics, "{\"lecture_state\":\"opened\"}");
        open(physics, "5. Physics");
        idleUntil("the overview's students", () -> row(page(0), "Kos") != null);

        // absent, then present again
        row(page(0), "Mlakar").findViewById(R.id.iv_button_second).performClick();
        // A marked student's name changes layout; present() tells the two states apart.
        idleUntil("the absent mark", () -> !present(row(page(0), "Mlakar")));
        // A second click on the same button undoes the mark, so Mlakar ends up with no absence.
        row(page(0), "Mlakar").findViewById(R.id.iv_button_second).performClick();
        idleUntil("the present mark", () -> present(row(page(0), "Mlakar")));
        // absent for both hours, then only for the 5th
        row(page(0), "Kos").findViewById(R.id.iv_button_second).performClick();
        idleUntil("the absent mark", () -> !present(row(page(0), "Kos")));
        // Opens the sheet of the absent Kos through the edit button.
        Dialog sheet = absenceSheet("Kos");
        // Both hours start selected, so tapping "6" deselects it and leaves only the 5th.
        pickHour(sheet, "6");
        sheet.cancel();
        // "[5 ]" has a trailing space: the absence has a comment field whose text is empty, unlike
        // "5 null" where the field is missing.
        awaitServer("the 5th hour's absence", () -> absentHours(physics, 5021).equals("[5 ]"));
        // Undoing Mlakar's mark leaves the other students with nothing posted.
        assertEquals("[]", absentHours(physics, 5022));

        // the sheet again: the 5th hour stays the only one, now with a comment
        sheet = absenceSheet("Kos");
        ((TextView) sheet.findViewById(R.id.et_comment)).setText("Doctor");
        // The sheet is closed by cancelling, with no other confirmation.
        sheet.cancel();
        // Waits for any change from "[5 ]", so the exact check below reports the actual value if
        // it is wrong.
        awaitServer("the comment", () -> !absentHours(physics, 5021).equals("[5 ]"));
        assertEquals("[5 Doctor]", absentHours(physics, 5021));
    }

    @Test
    public void aPresentStudentIsMarkedLateAtTheChosenTime() {
        // Outside its hours by the clock (UTC, as the app reads it) a lesson's late button asks when
        // the student came: Monday four weeks on, the 1st hour (Mathematics, 7.A) after 10:00, else
        // the 5th and 6th (Physics, 8.A)
        boolean afterTen = java.time.LocalTime.now(java.time.ZoneOffset.UTC).isAfter(java.time.LocalTime.of(10, 0));
        // Chooses the lesson that is outside its hours by the current UTC time, so the late button
        // asks for a time.
        long lesson = lesson(monday().plusWeeks(4), afterTen ? 1 : 3);
        String student = afterTen ? "Horvat" : "Kos";
        // Horvat's and Kos's ids are paired with the lesson chosen above.
        long studentId = afterTen ? 5001 : 5021;
        SERVER.post("lecture/" + lesson, "{\"lecture_state\":\"opened\"}");
        open(lesson, afterTen ? "1. Mathematics" : "5. Physics");
        idleUntil("the overview's students", () -> row(page(0), student) != null);

        // closing the sheet keeps the time it shows
        View late = row(page(0), student).findViewById(R.id.iv_button_first);
        // A present student's row shows the late button, which is needed before it can be clicked.
        assertTrue("a present student's late button", late.isShown());
        late.performClick();
        // Waits until the latest dialog is showing and holds the time field.
        idleUntil("the late sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_dialog) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The time shown in the sheet is kept, to compare with the time shown after reopening.
        String arrived = ((TextView) sheet.findViewById(R.id.tv_time_dialog)).getText().toString();
        sheet.cancel();
        awaitServer("the late mark", () -> !lateHours(lesson, studentId).equals("[]"));
        // The Mathematics lesson marks hour 1 late; the Physics double lesson marks both 5 and 6.
        assertEquals(afterTen ? "[1]" : "[5, 6]", lateHours(lesson, studentId));

        // reopened, the lesson shows it from the server
        open(lesson, "late");
        // Reopening builds a new screen that reads the late time back from the server, which must
        // equal the one the sheet showed.
        idleUntil("the late time", () -> row(page(0), student) != null
                && ((TextView) row(page(0), student).findViewById(R.id.tv_time)).getText().toString().equals(arrived));
    }

    /** The hours the student is late for on the server. */
    private String lateHours(long lessonId, long student) {
        List<String> out = new ArrayList<>();
        // Reads the student's belated entries from the overview and keeps each entry's hour name,
        // in server order.
        for (JsonElement e : SERVER.get("lecture/" + lessonId + "/overview").getAsJsonObject().getAsJsonArray("student_absences")) {
            if (e.getAsJsonObject().get("student_id").getAsLong() == student) {
                for (JsonElement b : e.getAsJsonObject().getAsJsonArray("belated")) {
                    out.add(b.getAsJsonObject().getAsJsonObject("hour").get("name").getAsString());
                }
            }
        }
        return out.toString();
    }

    @Test
    public void eachGroupGetsItsOwnThemeWhenTheyDiffer() {
        // Monday four weeks on, 1st hour: Mathematics for both groups of 7.A, one theme for both
        long mathematics = lesson(monday().plusWeeks(4), 1);
        // Mathematics four weeks on: opened so that its themes can be changed.
        SERVER.post("lecture/" + mathematics, "{\"lecture_state\":\"opened\"}");
        open(mathematics, "1. Mathematics");
        // One theme field while a single theme covers both groups.
        idleUntil("the overview", () -> row(page(0), "Horvat") != null && themeFields().size() == 1);

        // The settings button sits on the overview row labelled "Theme".
        row(page(0), "Theme").findViewById(R.id.settings).performClick();
        idleUntil("the theme settings", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cb_all_groups_same) != null);
        Dialog settings = ShadowDialog.getLatestDialog();
        CompoundButton sameForGroups = (CompoundButton) Views.withText(
                settings.getWindow().getDecorView(), "Same theme for all groups");
        // Sharing one theme across groups is on at first, and clicking it turns it off.
        assertTrue(sameForGroups.isChecked());
        sameForGroups.performClick();
        settings.dismiss();

        // With the option off, each group gets its own theme field.
        idleUntil("a theme for each group", () -> themeFields().size() == 2);
        for (View field : themeFields()) {
            String group = ((TextView) field.findViewById(R.id.tv_header)).getText().toString();
            TextView theme = field.findViewById(R.id.iet_theme);
            // A header ending in "1" gets "Fractions" and the other "Decimals"; the server then
            // holds 711/1 Fractions and 712/1 Decimals.
            theme.setText(group.endsWith("1") ? "Fractions" : "Decimals");
        }
        awaitServer("the groups' themes", () -> themes(mathematics).equals("[711/1 Fractions, 712/1 Decimals]"));
    }

    @Test
    public void theChosenGroupKeepsItsThemeWhenTheOtherGroupIsLeftOut() {
        // Monday five weeks on, 1st hour: Mathematics for both groups of 7.A, a theme for each group, only group 2 chosen
        long mathematics = lesson(monday().plusWeeks(5), 1);
        SERVER.post("lecture/" + mathematics, "{\"lecture_state\":\"opened\"}");
        // Each group's theme and the selection of group 712 alone are posted before opening, so
        // the screen loads them ready-made.
        SERVER.post("lecture/" + mathematics + "/overview", "{\"themes\":[{\"group_id\":711,\"hour_id\":1,\"title\":\"Fractions\"},"
                + "{\"group_id\":712,\"hour_id\":1,\"title\":\"Decimals\"}]}");
        // remember_selection is false, so the choice is not carried to the course's other lessons.
        SERVER.post("lecture/" + mathematics + "/groups", "{\"selected_group_ids\":[712],\"remember_selection\":false}");
        open(mathematics, "1. Mathematics");
        idleUntil("the overview", () -> row(page(0), "Zupancic") != null);

        List<View> fields = themeFields();
        // Only the chosen group's field is shown, and it holds that group's own theme, "Decimals".
        assertEquals(1, fields.size());
        assertTrue(((TextView) fields.get(0).findViewById(R.id.tv_header)).getText().toString().endsWith("Group 2"));
        assertEquals("Decimals", ((TextView) fields.get(0).findViewById(R.id.iet_theme)).getText().toString());
    }

    /** The overview's theme rows. */
    private List<View> themeFields() {
        List<View> out = new ArrayList<>();
        // Searches every RecyclerView on the overview page and keeps the rows that contain a theme
        // input.
        for (View v : Views.all(page(0))) {
            if (v instanceof RecyclerView) {
                for (View r : rows((RecyclerView) v)) {
                    if (r.findViewById(R.id.iet_theme) != null) {
                        out.add(r);
                    }
                }
            }
        }
        return out;
    }

    /** The lesson's themes on the server, as "group/hour title" entries in group order. */
    private String themes(long lessonId) {
        List<String> out = new ArrayList<>();
        for (JsonElement t : SERVER.get("lecture/" + lessonId + "/overview").getAsJsonObject().getAsJsonArray("themes")) {
            JsonObject o = t.getAsJsonObject();
            out.add(o.get("group_id").getAsLong() + "/" + o.get("hour_id").getAsLong() + " " + o.get("title").getAsString());
        }
        // Sorting the strings orders entries by group id, so "711/1 …" comes before "712/1 …"
        // whatever order the server returned them in.
        java.util.Collections.sort(out);
        return out.toString();
    }

    /** Opens the absence sheet of an absent student's row (its edit button). */
    private Dialog absenceSheet(String student) {
        // On an absent row the first button opens the absence sheet instead of marking the student
        // late.
        row(page(0), student).findViewById(R.id.iv_button_first).performClick();
        idleUntil("the absence sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.multi_spinner) != null);
        // The dialog counts as the sheet only once it is showing and holds the hour spinner.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps an hour in the sheet's hour list, which flips it. */
    private static void pickHour(Dialog sheet, String hour) {
        com.valsatix.view.multispinner.MultiSpinner spinner = sheet.findViewById(R.id.multi_spinner);
        spinner.performClick();
        // Waits for the spinner's drop-down to open and have a list view.
        idleUntil("the hour list", () -> spinner.dropDown.isShowing() && spinner.dropDown.getListView() != null);
        android.widget.ListView list = spinner.dropDown.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView builds a fresh item view for each position; a match is clicked through
            // performItemClick with that position and its id.
            View item = list.getAdapter().getView(i, null, list);
            if (Views.all(item).stream().anyMatch(v -> v instanceof TextView && hour.equals(((TextView) v).getText().toString()))) {
                list.performItemClick(item, i, list.getAdapter().getItemId(i));
                spinner.dropDown.dismiss();
                return;
            }
        }
        // Fails the test when no row in the list shows the hour's text.
        throw new AssertionError("no hour " + hour + " in the sheet");
    }

    /** The student's absences on the server, as "hour comment" entries. */
    private String absentHours(long lessonId, long student) {
        List<String> out = new ArrayList<>();
        // absences throws when the student has no entry in the overview at all.
        for (JsonElement a : absences(SERVER.get("lecture/" + lessonId + "/overview").getAsJsonObject(), student)) {
            JsonObject o = a.getAsJsonObject();
            out.add(o.getAsJsonObject("hour").get("name").getAsString() + " "
                    + (o.has("comment") ? o.get("comment").getAsString() : "null"));
        }
        return out.toString();
    }

    @Test
    public void choosingTheGroupsPostsThemAndListsTheirStudents() {
        // Tuesday of the school year's last week, 4th hour: Computer science for 7.A, whose groups are not preselected
        long computing = lesson(monday().plusWeeks(27).plusDays(1), 5);
        // This lesson's groups are not preselected, so opening it shows the group dialog first.
        open(computing, "4. Computer science");
        idleUntil("the group dialog", () -> ShadowDialog.getLatestDialog() instanceof SelectGroupsDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(R.id.bt_confirm);
        // Confirm stays disabled until at least one group is picked.
        assertFalse(confirm.isEnabled());

        Views.withText(dialog.getWindow().getDecorView(), "7.A Group 2").performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        // The server lists group 712 alone as selected.
        awaitServer("the chosen group", () -> selectedGroups(computing).equals("[712]"));
        idleUntil("the group's students", () -> row(page(0), "Zupancic") != null);
        // With only group 2 chosen, Horvat's row must be gone.
        assertEquals(null, row(page(0), "Horvat"));
    }

    @Test
    public void groupSettingsKeepOneGroupAndRememberTheChoice() {
        // next Wednesday, 3rd hour: Mathematics for both groups of 7.A
        long mathematics = lesson(monday().plusDays(9), 7);
        SERVER.post("lecture/" + mathematics, "{\"lecture_state\":\"opened\"}");
        open(mathematics, "3. Mathematics");
        // The finally block puts back both groups and remembers the choice, because this change is
        // remembered for the course's other lessons.
        try {
            idleUntil("the overview's groups", () -> row(page(0), "7.A Group 1") != null);
            // The group row's settings button opens the group bottom sheet.
            row(page(0), "7.A Group 1").findViewById(R.id.settings).performClick();
            idleUntil("the group settings", () -> ShadowDialog.getLatestDialog() instanceof SelectedGroupsDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog.getWindow().getDecorView();
            CompoundButton first = (CompoundButton) Views.withText(root, "7.A Group 1");
            CompoundButton second = (CompoundButton) Views.withText(root, "7.A Group 2");
            // Both groups start checked.
            assertTrue(first.isChecked() && second.isChecked());

            // After one group is unchecked, the other becomes the last chosen one and can no
            // longer be clicked.
            first.performClick();
            // the last chosen group cannot be dropped
            assertFalse(first.isChecked());
            assertFalse(second.isClickable());
            ((CompoundButton) root.findViewById(R.id.cb_remember)).setChecked(true);
            // Cancelling the sheet still posts the choice, with remember set.
            dialog.cancel();

            awaitServer("the chosen group", () -> selectedGroups(mathematics).equals("[712]"));
            // remembered for the course's later lessons
            assertEquals("[712]", selectedGroups(lesson(monday().plusWeeks(27).plusDays(1), 4)));
            // The overview then lists only group 2's students.
            idleUntil("the group's students only", () -> row(page(0), "Horvat") == null && row(page(0), "Zupancic") != null);
        } finally {
            // the course's other lessons (in the other tests) have both groups again
            SERVER.post("lecture/" + mathematics + "/groups", "{\"selected_group_ids\":[711,712],\"remember_selection\":true}");
        }
    }

    /** The ids of the lesson's groups that the server has as chosen. */
    private String selectedGroups(long lessonId) {
        List<Long> ids = new ArrayList<>();
        // Walks every department's groups in server order and keeps the ids of the groups marked
        // selected.
        for (JsonElement d : SERVER.get("lecture/" + lessonId).getAsJsonObject().getAsJsonArray("departments")) {
            for (JsonElement g : d.getAsJsonObject().getAsJsonArray("groups")) {
                if (g.getAsJsonObject().get("selected").getAsBoolean()) {
                    ids.add(g.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return ids.toString();
    }

    private static com.google.gson.JsonArray absences(JsonObject overview, long student) {
        for (JsonElement e : overview.getAsJsonArray("student_absences")) {
            if (e.getAsJsonObject().get("student_id").getAsLong() == student) {
                return e.getAsJsonObject().getAsJsonArray("absences");
            }
        }
        // A student missing from the overview fails the test.
        throw new AssertionError("no student " + student);
    }

    /** Waits for a condition on the server, asking it every 200 ms. */
    private static void awaitServer(String what, java.util.function.BooleanSupplier condition) {
        // next holds the earliest real time of the next check; starting at 0 lets the first poll
        // check at once.
        long[] next = {0};
        idleUntil(what, () -> {
            // A poll that comes earlier than that returns false without asking the server.
            if (AppGraph.realMillis() < next[0]) {
                return false;
            }
            // The next check is set 200 ms later before asking, so the server is polled at most
            // once per interval.
            next[0] = AppGraph.realMillis() + 200;
            return condition.getAsBoolean();
        });
    }

    /** The pager's page for a tab (overview, praises and remarks, info), once it exists. */
    private View page(int tab) {
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.vp_school_hour);
        // Pages are matched by class rather than by child index in the pager.
        Class<?>[] pages = {DetailsOverviewTabLayout.class, PraisesRemarksTabLayout.class, InfoTabLayout.class};
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pages[tab].isInstance(pager.getChildAt(i))) {
                return pager.getChildAt(i);
            }
        }
        // A tab whose page does not exist yet yields an empty view, so row lookups find nothing
        // and the waits keep polling.
        return new View(screen);
    }

    /** A present student's row shows the first and the last name apart; a marked one, together. */
    private static boolean present(View row) {
        // Two spaces in the name text mean the first and last names are shown apart, the present
        // layout.
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString().contains("  ");
    }
}
