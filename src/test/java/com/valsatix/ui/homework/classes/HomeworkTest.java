/*
 * Tests the homework flow. Class items are read through a Recorder injected via the static
 * HomeworkClassesModuleHolder.module. The real screens are then chained: each activity is built
 * from the intent that a tap on the previous screen started, so extras pass along as the app sets
 * them. A class's change flag is checked before and after its assignment is opened, and must be
 * cleared by the visit. Dates come from SchoolServerRule.monday() in the screen's "d. M. yyyy"
 * form.
 */
package com.valsatix.ui.homework.classes;

import static com.valsatix.Views.tap;
import static com.valsatix.Views.texts;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.homework.classes.list.model.HomeworkClassItem;
import com.valsatix.ui.homework.detail.HomeworkDetailActivity;
import com.valsatix.ui.homework.subject.HomeworkSubjectActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Arrays;
import java.util.List;

/** Homework (job: see homework): subjects with unseen changes, a subject's assignments, one assignment. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Rule
    public final TestRule session = AppGraph.signedIn();

    /** Homework 701's and 702's dates as shown: days from the Monday of the data file's reference week. */
    private static final String FRACTIONS = "Posted: " + shown(-4) + "; Deadline: " + shown(3);
    /**
     * Posted 14 days before monday() with its deadline 7 days before, so both dates are past.
     */
    private static final String GEOMETRY = "Posted: " + shown(-14) + "; Deadline: " + shown(-7);

    @After
    public void clearHolder() {
        // The holder is static and would otherwise reach the next test's activity.
        HomeworkClassesModuleHolder.module = null;
    }

    @Test
    public void showsEachAssignmentsStateAndClearsChangesOnceSeen() {
        List<HomeworkClassItem> before = loadClasses();
        assertEquals(2, before.size());
        assertEquals("Mathematics", before.get(0).className);
        assertTrue("unseen homework 701", before.get(0).hasChanges);
        assertFalse(before.get(1).hasChanges);

        // Cleared so the activity built next uses its own view and RecyclerView, not the Recorder.
        HomeworkClassesModuleHolder.module = null;
        Activity classes = Robolectric.buildActivity(HomeworkClassesActivity.class).setup().get();
        RecyclerView rows = classes.findViewById(R.id.rv_homework);
        // Waits until both class rows are laid out before tapping the first.
        idleUntil("the classes on screen", () -> rows.getChildCount() == 2);
        tap(rows.getChildAt(0));
        // Built from the started intent, so the subject screen gets the class the tap chose.
        Activity subject = Robolectric.buildActivity(HomeworkSubjectActivity.class, shadowOf(classes).getNextStartedActivity()).setup().get();
        RecyclerView assignments = subject.findViewById(R.id.rv_homework_assignment);
        idleUntil("the assignments", () -> assignments.getChildCount() == 2);
        // Each row yields its title, posted/deadline line and review state, in that order.
        assertEquals(Arrays.asList("Fractions worksheet", FRACTIONS, "Not reviewed",
                "Geometry constructions", GEOMETRY, "Completed"), texts(assignments));

        tap(assignments.getChildAt(0));
        Activity detail = Robolectric.buildActivity(HomeworkDetailActivity.class, shadowOf(subject).getNextStartedActivity()).setup().get();
        View content = detail.findViewById(R.id.rl_content);
        // The content layout only becomes visible once the assignment has loaded.
        idleUntil("the assignment", () -> content.isShown());
        assertEquals(Arrays.asList("Fractions worksheet", FRACTIONS, "Not reviewed",
                "Solve tasks 1 to 12 on page 54. Show your work.", "Author: Ana Novak"), texts(content));
        assertEquals("Mathematics", detail.getTitle().toString());

        // A fresh load after the detail screen was shown, which must report the class without
        // changes.
        List<HomeworkClassItem> after = loadClasses();
        assertFalse("701 was opened", after.get(0).hasChanges);
    }

    @Test
    public void showsTheServersMessageForAClassWithoutHomework() {
        // Opened straight from createIntent with class 99, not through the class list.
        Activity subject = Robolectric.buildActivity(HomeworkSubjectActivity.class,
                HomeworkSubjectActivity.createIntent(RuntimeEnvironment.getApplication(), 99, "Music")).setup().get();
        // The server's message is searched for among all texts in the window.
        idleUntil("the message", () -> texts(subject.getWindow().getDecorView()).contains("There is no homework for class 99."));
        RecyclerView assignments = subject.findViewById(R.id.rv_homework_assignment);
        // After the error, the list stays visible and the empty layout stays hidden.
        assertTrue("the list stays after an error", assignments.isShown());
        assertFalse(subject.findViewById(R.id.empty_layout).isShown());
    }

    private static String shown(int days) {
        // The pattern does not zero-pad, so day 5 of month 3 reads "5. 3." followed by the
        // four-digit year.
        return SchoolServerRule.monday().plusDays(days).format(DateTimeFormatter.ofPattern("d. M. yyyy"));
    }

    private static List<HomeworkClassItem> loadClasses() {
        // Each call builds a new activity with a new Recorder, so before and after are independent
        // reads.
        Recorder view = new Recorder();
        HomeworkClassesModuleHolder.module = new HomeworkClassesModule(view);
        Robolectric.buildActivity(HomeworkClassesActivity.class).setup();
        idleUntil("the classes", () -> view.classes != null);
        // The table header must have been made visible by the time the classes arrive.
        assertTrue(view.header);
        return view.classes;
    }

    /**
     * showMessage throws, so any message while loading classes fails the test; everything else
     * besides classes and header is ignored.
     */
    static final class Recorder implements HomeworkClassesView {
        List<HomeworkClassItem> classes;
        boolean header;

        @Override public void showMessage(String message) { throw new AssertionError(message); }
        @Override public void showClasses(List<HomeworkClassItem> classes) { this.classes = classes; }
        @Override public void setTableHeaderVisible(boolean visible) { header = visible; }
        @Override public void showEmptyState(boolean responseReceived) { }
        @Override public void hideLoading() { }
        @Override public void hideInfoMessage() { }
    }
}
