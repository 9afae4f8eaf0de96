/*
 * Follows praises, improvements and comments from choosing students in a lesson's details to what
 * the server stores for that lesson. The first test picks two students on the lesson's remarks tab
 * and follows the started intent into PraisesEditActivity. The second opens that screen directly
 * for one student and sends an improvement with a comment, a comment alone, and a praise kept
 * across recreation. page and remarksPage find tab pages among the pagers' children by type. marks
 * reads the server's record back as one string, so each test ends with a single comparison.
 */
package com.valsatix.ui.praisesedit;

import static com.valsatix.Views.row;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabLayout;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Praises, improvements and comments given to a lesson's students. */
@RunWith(RobolectricTestRunner.class)
public class PraisesEditTest {

    /**
     * One server for the class. Marks posted by the first test stay on the server, so each test
     * uses its own lesson.
     */
    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * The PraisesEditActivity under test. open and the recreation step replace it, and page, list
     * and commentField always read the current one.
     */
    private PraisesEditActivity screen;

    @Before
    public void signIn() {
        // Runs before each test, and selects unit 1 as the institution the requests are made for.
        AppGraph.logIn("ana.novak", "ucilnica7");
        AppGraph.<InstitutionCache>get("institutionCacheProvider").selectUnitById(1);
    }

    @After
    public void reset() {
        AppGraph.forgetProcess();
    }

    @Test
    public void praisingTheChosenStudentsOfALesson() {
        // next Tuesday, 2nd hour: Mathematics for both groups of 7.A
        long lesson = SchoolServerRule.lesson(SchoolServerRule.monday().plusDays(8), 4);
        // The lesson is set to opened on the server before its details screen is built.
        SERVER.post("lecture/" + lesson, "{\"lecture_state\":\"opened\"}");
        // The details screen opens on the lesson, and its second tab holds the remarks page with
        // the students.
        SchoolHourDetailsActivity details = Robolectric.buildActivity(SchoolHourDetailsActivity.class,
                SchoolHourDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), lesson, "2. Mathematics"))
                .setup().get();
        ((TabLayout) details.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idleUntil("the lesson's students", () -> row(remarksPage(details), "Horvat") != null);
        // btn_select switches the list into picking, and each student row is then tapped once.
        remarksPage(details).findViewById(R.id.btn_select).performClick();
        RecyclerView students = remarksPage(details).findViewById(R.id.recycler_view);
        for (String student : new String[]{"Horvat", "Kovac"}) {
            idleUntil("the selectable " + student, () -> row(remarksPage(details), student) != null);
            // Each row is looked up again inside the loop, because the list can be redrawn after
            // the previous tap.
            Views.tapRow(students, row(remarksPage(details), student));
        }
        View choose = remarksPage(details).findViewById(R.id.btn_confirm_choose);
        // The choose button stays disabled until the chosen students are registered, so the test
        // waits for it and does not click at once.
        idleUntil("the chosen students", choose::isEnabled);
        choose.performClick();

        // The details screen only starts the edit screen, and the recorded intent is used to build
        // it. This also checks that the students travel in that intent.
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(PraisesEditActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(PraisesEditActivity.class, started).setup().get();
        // The title joins the chosen students' names in selection order.
        assertEquals("Horvat Ziga, Kovac Lea", screen.getTitle().toString());
        idleUntil("the praise categories", () -> row(page(0), "Helpful to others") != null);
        Views.tapRow(list(0), row(page(0), "Helpful to others"));
        // Confirming on the praises tab sends the chosen category for every chosen student.
        page(0).findViewById(R.id.btn_confirm).performClick();

        // The screen finishes after the server accepts the marks.
        idleUntil("the screen to close", screen::isFinishing);
        // The trailing space means the comment field is present and empty, so marks prints an
        // empty string for it and not "null".
        assertEquals("[5001 praises Helpful to others , 5002 praises Helpful to others ]", marks(lesson));
    }

    @Test
    public void postsTheCategoryTheCommentOrBoth() {
        // next Wednesday, 1st hour: Mathematics for 7.B
        long lesson = SchoolServerRule.lesson(SchoolServerRule.monday().plusDays(9), 6);
        // A mutable list holding one student, reused for all three openings of the screen.
        List<UiPraisesStudent> students = new ArrayList<>(Arrays.asList(new UiPraisesStudent(5011, "Luka Turk")));

        // an improvement with a comment; the tab's confirm waits for a chosen category
        open(lesson, students);
        // Tab 1 is improvements. Its list holds both the categories and the comment box.
        idleUntil("the improvement categories", () -> row(page(1), "Forgot homework") != null);
        View confirm = page(1).findViewById(R.id.btn_confirm);
        // With no category chosen, confirm is off.
        assertFalse(confirm.isEnabled());
        // Three taps on the same row select, deselect and select again, and confirm follows each
        // tap. The loop ends with the category chosen.
        for (boolean chosen : new boolean[]{true, false, true}) {
            Views.tapRow(list(1), row(page(1), "Forgot homework"));
            assertEquals(chosen, confirm.isEnabled());
        }
        // The comment is typed into the box inside the list, not into a separate field.
        commentField(1).setText("Second time this week");
        confirm.performClick();
        idleUntil("the screen to close", screen::isFinishing);

        // only a comment: the comment tab's confirm waits for text
        open(lesson, students);
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // commentField returns null until the comment tab's page and its list exist.
        idleUntil("the comment tab", () -> commentField(2) != null);
        View send = page(2).findViewById(R.id.btn_confirm);
        // An empty comment keeps send off, and any text turns it on.
        assertFalse(send.isEnabled());
        commentField(2).setText("Led the group work");
        assertTrue(send.isEnabled());
        send.performClick();
        idleUntil("the screen to close", screen::isFinishing);

        // a praise chosen before the screen is made anew (the phone turned) is still the one sent
        ActivityController<PraisesEditActivity> turned = Robolectric.buildActivity(PraisesEditActivity.class,
                PraisesEditActivity.createIntent(RuntimeEnvironment.getApplication(), students, lesson)).setup();
        // setup() returns the controller here, not the activity, so the same activity can be
        // recreated later.
        screen = turned.get();
        idleUntil("the praise categories", () -> row(page(0), "Helpful to others") != null);
        Views.tapRow(list(0), row(page(0), "Helpful to others"));
        // Recreating builds a new activity instance, which is why screen is reassigned. The praise
        // tapped before that is still chosen after it.
        screen = turned.recreate().get();
        idleUntil("the praises again", () -> row(page(0), "Helpful to others") != null);
        // Confirm is pressed only on the recreated screen, so a sent praise shows that the
        // selection survived recreation.
        page(0).findViewById(R.id.btn_confirm).performClick();
        idleUntil("the screen to close", screen::isFinishing);

        // The comment alone has no title and prints "null". The lines follow marks' fixed kind
        // order per student, not the order of sending.
        assertEquals("[5011 comments null Led the group work, 5011 improvments Forgot homework Second time this week, "
                + "5011 praises Helpful to others ]", marks(lesson));
    }

    private void open(long lessonId, List<UiPraisesStudent> students) {
        // Builds a new edit screen for the given students and lesson, and makes it the current
        // screen.
        screen = Robolectric.buildActivity(PraisesEditActivity.class,
                PraisesEditActivity.createIntent(RuntimeEnvironment.getApplication(), students, lessonId)).setup().get();
    }

    /**
     * The pager's children are not in tab order, so the remarks page is found by its type.
     */
    private static View remarksPage(SchoolHourDetailsActivity details) {
        android.support.v4.view.ViewPager pager = details.findViewById(R.id.vp_school_hour);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksTabLayout) {
                return pager.getChildAt(i);
            }
        }
        // If the remarks page is not a child yet, a blank unattached View is returned. Its
        // findViewById gives null, and callers keep polling without a null check.
        return new View(details);
    }

    /** The page of a tab: praises, improvements, comment. */
    private View page(int tab) {
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.vp_praises);
        // The index maps 0 to praises, 1 to improvements and 2 to comment, matched by type because
        // the pager holds its pages in no fixed order.
        Class<?>[] pages = {PraisesTabLayout.class, ImprovementsTabLayout.class, PraisesCommentTabLayout.class};
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pages[tab].isInstance(pager.getChildAt(i))) {
                return pager.getChildAt(i);
            }
        }
        // Same blank-View fallback as remarksPage. A page not built yet looks like a page with
        // nothing in it.
        return new View(screen);
    }

    private RecyclerView list(int tab) {
        // null when page returned its blank View.
        return page(tab).findViewById(R.id.recycler_view);
    }

    /** The comment box of a tab's list, or null. */
    private TextView commentField(int tab) {
        RecyclerView list = list(tab);
        // The list is missing while the tab's page has not been built, so commentField returns
        // null and the caller's wait keeps going.
        if (list == null) {
            return null;
        }
        // The comment box lives in one of the list's rows, so each row is searched for it.
        for (View r : Views.rows(list)) {
            if (r.findViewById(R.id.et_comment) != null) {
                return r.findViewById(R.id.et_comment);
            }
        }
        return null;
    }

    /** What the server keeps for the lesson: "student kind title comment", in student order. */
    private String marks(long lessonId) {
        List<String> out = new ArrayList<>();
        // Reads the server's praises record for the lesson, and walks its students array in the
        // order the server returns it.
        for (JsonElement s : SERVER.get("lecture/" + lessonId + "/praises").getAsJsonObject().getAsJsonArray("students")) {
            JsonObject student = s.getAsJsonObject();
            // Fixed kind order per student: comments, then improvements (spelled as the server's
            // key "improvments"), then praises.
            for (String kind : new String[]{"comments", "improvments", "praises"}) {
                for (JsonElement m : student.getAsJsonArray(kind)) {
                    JsonObject o = m.getAsJsonObject();
                    // A missing title or comment prints as "null". An empty one prints nothing,
                    // which leaves the double or trailing space.
                    out.add(student.get("student_id").getAsLong() + " " + kind + " "
                            + (o.has("title") ? o.get("title").getAsString() : "null") + " "
                            + (o.has("comment") ? o.get("comment").getAsString() : "null"));
                }
            }
        }
        // List.toString joins the lines with ", " inside brackets.
        return out.toString();
    }
}
