/*
 * Tests the grades screen two ways. The first goes through the real activity: it reads the row
 * texts and checks that clicking the first subject starts ClassGradesActivity with its class id.
 * The second installs a Recorder through the static GradesModuleHolder.presenterModule before
 * building the activity, so the presenter's output is captured as GradeItems instead of drawn.
 * Because the holder is static, it is reset after every test.
 */
package com.valsatix.ui.grades;

import static com.valsatix.Views.texts;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.classgrades.ClassGradesActivity;
import com.valsatix.ui.grades.adapter.item.DescriptiveGradeItem;
import com.valsatix.ui.grades.adapter.item.GradeItem;
import com.valsatix.ui.grades.adapter.item.GradesItem;
import com.valsatix.ui.grades.adapter.model.GradeText;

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

/** The grades overview (job: see grades), against the school server stand-in's family data. */
@RunWith(RobolectricTestRunner.class)
public class GradesTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Rule
    public final TestRule session = AppGraph.signedIn();

    @After
    public void clearHolder() {
        // Without this reset, a later test's activity would still be wired to this test's
        // Recorder.
        GradesModuleHolder.presenterModule = null;
    }

    @Test
    public void showsEachSubjectAndOpensItsGrades() {
        GradesActivity activity = Robolectric.buildActivity(GradesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_grades);
        // The wait is for exactly three rows: MAT, SLO and PE.
        idleUntil("the subjects", () -> list.getChildCount() == 3);

        List<String> shown = texts(list);
        // containsAll ignores order and any extra texts, such as labels, in the rows.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("MAT", "4.50", "SLO", "5.00", "PE")));

        // The click handler is called directly with position 0 rather than by tapping a row.
        activity.onItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassGradesActivity.class.getName(), next.getComponent().getClassName());
        // The extra's key is the full string. With a default of 0, a missing extra fails as 0
        // against 1.
        assertEquals(1L, next.getLongExtra("com.valsatix.ui.classgrades.ClassGradesActivity.classId", 0));
    }

    /** Overridden grades fold into the grade that replaces them; the rows keep their semesters. */
    @Test
    public void groupsGradesBySemesterWithOverridesAndAverages() {
        Recorder view = new Recorder();
        // The holder must be set before the activity is built, or the activity would not use the
        // Recorder.
        GradesModuleHolder.presenterModule = new GradesPresenterModule(view);
        Robolectric.buildActivity(GradesActivity.class).setup();
        // The Recorder's fields stay null until the presenter calls them, so the wait is for
        // showGrades.
        idleUntil("the grades", () -> view.grades != null);

        assertEquals(Boolean.TRUE, view.header);
        assertEquals(3, view.grades.size());
        GradesItem math = (GradesItem) view.grades.get(0);
        assertEquals("MAT", math.title);
        assertEquals("4.50", math.averageGrade);
        assertTrue(math.isClickable());
        // 6013 ("4") overrides 6012 ("3"): the first semester shows 5 and 4, the 4 carrying the 3
        assertEquals(2, math.rows.size());
        assertEquals(Arrays.asList("5", "4"), values(math.rows.get(0)));
        // A grade that replaces nothing has null parts.
        assertNull(math.rows.get(0).get(0).parts);
        // The overriding "4" carries the text of the grade it replaced.
        assertEquals(Arrays.asList("3"), math.rows.get(0).get(1).parts);
        assertTrue(math.rows.get(1).isEmpty());

        GradesItem slovene = (GradesItem) view.grades.get(1);
        assertEquals("5.00", slovene.averageGrade);
        assertEquals(Arrays.asList("5"), values(slovene.rows.get(0)));

        GradeItem pe = view.grades.get(2);
        assertTrue(pe instanceof DescriptiveGradeItem);
        // A descriptive grade is a plain GradeItem whose gradeId is 3.
        assertEquals(3L, pe.gradeId);
        assertTrue(pe.isClickable());
        // updateEmptyState must have been called with true once loading finished.
        assertEquals(Boolean.TRUE, view.emptyShownAfterLoad);
    }

    private static List<String> values(List<GradeText> grades) {
        List<String> out = new ArrayList<>();
        for (GradeText g : grades) out.add(g.text);
        return out;
    }

    /**
     * Keeps only what the assertions read. showInfoMessage throws, so any error message from the
     * presenter fails the test at once; the other callbacks are ignored.
     */
    static final class Recorder implements GradesView {
        List<GradeItem> grades;
        Boolean header;
        Boolean emptyShownAfterLoad;

        @Override public void showGrades(List<GradeItem> grades) { this.grades = grades; }
        @Override public void setHeaderEnabled(boolean enabled) { header = enabled; }
        @Override public void showInfoMessage(String message) { throw new AssertionError(message); }
        @Override public void hideInfoMessage() { }
        @Override public void hideLoading() { }
        @Override public void hideRefreshing() { }
        @Override public void disableRefresh() { }
        @Override public void enableRefresh() { }
        @Override public void openClassGrades(long gradeId, String gradeName) { }
        @Override public void updateEmptyState(boolean isLoadingFinished) { emptyShownAfterLoad = isLoadingFinished; }
    }
}
