/*
 * Exercises the elective courses screen against the test server. The first test checks the texts
 * the real list shows. The second puts a Recorder view into the static
 * SelectiveCoursesModuleHolder before the activity is built, so the presenter's calls land in
 * plain fields. It then moves courses by list position, checks the back-press rules, saves, and
 * reloads to compare the order the server kept. The holder is cleared after every test.
 */
package com.valsatix.ui.selectivecourses;

import static com.valsatix.Views.texts;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v7.widget.RecyclerView;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.selectivecourses.list.item.CourseItem;
import com.valsatix.ui.selectivecourses.list.item.HeaderItem;
import com.valsatix.ui.selectivecourses.list.item.IntroItem;
import com.valsatix.ui.selectivecourses.list.item.SelectiveCourseListItem;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Elective courses (job: order elective courses by priority): the intro, the list, the order sent. */
@RunWith(RobolectricTestRunner.class)
public class SelectiveCoursesTest {

    /**
     * One server for the class, so the order saved by the second test stays on it. The signedIn
     * rule is applied around each test.
     */
    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Rule
    public final TestRule session = AppGraph.signedIn();

    @After
    public void clearHolder() {
        // The holder is static, so the Recorder's module would otherwise reach the next test's
        // activity.
        SelectiveCoursesModuleHolder.instance = null;
    }

    @Test
    public void showsTheIntroAndTheCourses() {
        SelectiveCoursesActivity activity = Robolectric.buildActivity(SelectiveCoursesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_courses);
        // At least three children are awaited, so the intro and at least one course row are on
        // screen.
        idleUntil("the courses", () -> list.getChildCount() >= 3);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Ordering is open until 15 January."));
        assertTrue(shown.toString(), shown.contains("Choose the elective courses for next year."));
        // Either course name is accepted, so the check does not depend on which courses are laid
        // out first.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Chess") || t.contains("Robotics")));
    }

    /** Drags swap neighbours; saving sends the whole order, which the server keeps. */
    @Test
    public void sendsTheOrderAfterTheDrags() {
        Recorder view = new Recorder();
        // Set before the activity is built, so that activity's presenter reports to this Recorder.
        SelectiveCoursesModuleHolder.instance = new SelectiveCoursesModule(view);
        SelectiveCoursesActivity activity = Robolectric.buildActivity(SelectiveCoursesActivity.class).setup().get();
        // items is null until showCourses is first called.
        idleUntil("the courses", () -> view.items != null);
        // itemCount is checked as 2. It is not the size of items, which holds the intro, the
        // header and the four courses.
        assertEquals(2, view.itemCount);
        assertTrue(view.items.get(0) instanceof IntroItem);
        assertTrue(view.items.get(1) instanceof HeaderItem);
        // Boxed Boolean, so null would mean setDragEnabled was never called.
        assertEquals(Boolean.TRUE, view.dragEnabled);
        List<String> loaded = names(view.items);
        assertEquals(4, loaded.size());

        // leaving with the loaded order needs no confirmation
        activity.presenter.onBackPressed();
        assertTrue(view.finished);
        // Reset so the later check that back does not finish can fail.
        view.finished = false;

        // the first course one place down, then on to the third place: positions count the intro and the header
        activity.presenter.moveCourse(2, 3);
        activity.presenter.moveCourse(3, 4);
        try {
            // Position 1 is the header, and moving it throws IllegalArgumentException without
            // changing the order.
            activity.presenter.moveCourse(1, 2);
            fail("the header row moved");
        } catch (IllegalArgumentException expected) {
            // only course rows move
        }
        activity.presenter.onBackPressed();
        // After the moves, back asks through showOrderChanged and leaves finished false.
        assertTrue("a changed order asks before it is dropped", view.orderChanged);
        assertFalse(view.finished);

        activity.presenter.save();
        // Waits for success (finishWithResult) or failure (an info message), so a failed save ends
        // the wait too.
        idleUntil("the order saved", () -> view.finished || view.message != null);
        // The server's message, if any, becomes the assertion text.
        assertTrue(view.message, view.finished);

        // The expected order B, C, A, D, traced above, written in terms of the names as first
        // loaded.
        List<String> expected = Arrays.asList(loaded.get(1), loaded.get(2), loaded.get(0), loaded.get(3));
        // Cleared so that the wait below only ends with the list from the refresh.
        view.items = null;
        // Reloads from the server, so the order compared is the one the server kept.
        activity.presenter.refresh();
        idleUntil("the courses again", () -> view.items != null);
        assertEquals(expected, names(view.items));
    }

    private static List<String> names(List<SelectiveCourseListItem> items) {
        List<String> out = new ArrayList<>();
        // Keeps only course rows, so the intro and the header are dropped and the names stay in
        // list order.
        for (SelectiveCourseListItem item : items) if (item instanceof CourseItem) out.add(((CourseItem) item).name);
        return out;
    }

    /**
     * Each field keeps the last value passed in. A null or false field means that call has not
     * come.
     */
    static final class Recorder implements SelectiveCoursesView {
        List<SelectiveCourseListItem> items;
        int itemCount;
        Boolean dragEnabled;
        String message;
        boolean orderChanged;
        boolean finished;

        @Override public void showCourses(List<SelectiveCourseListItem> items, int itemCount) { this.items = items; this.itemCount = itemCount; }
        @Override public void showInfoMessage(String infoMessage) { message = infoMessage; }
        @Override public void hideInfoMessage() { }
        @Override public void hideLoading() { }
        @Override public void stopRefreshing() { }
        @Override public void disableRefresh() { }
        @Override public void enableRefresh() { }
        @Override public void setAdapterLoading(boolean loading) { }
        @Override public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
        @Override public void showCallInProgress() { }
        @Override public void showOrderChanged() { orderChanged = true; }
        @Override public void dismissDialog() { }
        /**
         * Sets the flag that the test reads as the screen having closed.
         */
        @Override public void finishWithResult() { finished = true; }
    }
}
