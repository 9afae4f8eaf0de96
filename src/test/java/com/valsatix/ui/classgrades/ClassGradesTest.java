/*
 * Checks the grades screen for one subject against the shared school server in two ways: once
 * through the rendered activity's texts, and once through a Recorder that implements
 * ClassGradesView and stores what it is given. load() first puts a ClassGradesModule built on a
 * fresh Recorder into ClassGradesModuleHolder and then builds the activity. It waits until either
 * items or a message has arrived. After each test clearHolder empties the holder, so the next
 * activity does not pick up a Recorder left behind.
 */
package com.valsatix.ui.classgrades;

import static com.valsatix.Views.texts;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.ui.classgrades.adapter.model.AnnotatedGradeItem;
import com.valsatix.ui.classgrades.adapter.model.BaseGradeItem;
import com.valsatix.ui.classgrades.adapter.model.CommentedGradeItem;
import com.valsatix.ui.classgrades.adapter.model.DescriptiveGradeItem;
import com.valsatix.ui.classgrades.adapter.model.SummaryDescriptiveGradeItem;
import com.valsatix.ui.classgrades.adapter.model.SummaryGradeItem;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** One subject's grades: the summary with the average and the semesters' final grades, then the grades. */
@RunWith(RobolectricTestRunner.class)
public class ClassGradesTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Rule
    public final TestRule session = AppGraph.signedIn();

    @After
    public void clearHolder() {
        // Without this, the module set by load() would stay in the static holder for the next
        // test.
        ClassGradesModuleHolder.module = null;
    }

    @Test
    public void showsTheSubjectsSummaryAndGrades() {
        Activity activity = Robolectric.buildActivity(ClassGradesActivity.class,
                ClassGradesActivity.createIntent(RuntimeEnvironment.getApplication(), 2, "SLO")).setup().get();
        // "Dictation" is the text of a grade entry, so its presence means the list below the
        // summary has been drawn.
        idleUntil("the grades", () -> texts(activity.getWindow().getDecorView()).contains("Dictation"));

        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Slovene"));
        assertTrue(shown.toString(), shown.contains("Average grade: 5.00"));
        // The pattern accepts both the long and the short semester label, for example "Semester 1
        // grade: 5" or "Sem. 1: 5".
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Sem(ester|\\.) 1( grade)?: 5")));
    }

    @Test
    public void buildsTheSummaryFromAverageAndSemesterFinals() {
        // Slovene: a final grade in the first semester only
        List<BaseGradeItem> slovene = load(2).items;
        // The summary first, then the subject's single grade.
        assertEquals(2, slovene.size());
        SummaryGradeItem summary = (SummaryGradeItem) slovene.get(0);
        assertEquals("5.00", summary.title);
        // value holds the final grade of the year and stays null when there is none; the title
        // carries the average.
        assertNull("no final grade of the year", summary.value);
        assertEquals(1, summary.items.size());
        DescriptiveGradeItem semester = summary.items.get(0);
        assertEquals(1, semester.index);
        assertEquals("5", semester.value);
        // The semester grade is dated on the server rule's Monday.
        assertEquals(SchoolServerRule.monday(), semester.getDate());
        assertEquals("Maja Kos", semester.getInserterName());

        // Mathematics: no finals; the repeat test (6013) comes with the test it replaced, newest first
        Recorder math = load(1);
        assertEquals("Mathematics", math.title);
        SummaryGradeItem mathSummary = (SummaryGradeItem) math.items.get(0);
        assertEquals("4.50", mathSummary.title);
        assertTrue(mathSummary.items.isEmpty());
        // Collects the ids of every item after the summary in display order, to check that newest
        // comes first.
        long[] order = new long[math.items.size() - 1];
        for (int i = 1; i < math.items.size(); i++) order[i - 1] = math.items.get(i).id;
        assertArrayEquals(new long[]{6013, 6012, 6011}, order);
        AnnotatedGradeItem repeat = (AnnotatedGradeItem) math.items.get(1);
        assertEquals("4", repeat.note);
        assertEquals("Written test (repeat)", repeat.subject);
        // The repeat test is not flagged as selected, while the test it replaced is.
        assertFalse(repeat.selected);
        AnnotatedGradeItem replaced = (AnnotatedGradeItem) math.items.get(2);
        assertTrue(replaced.selected);
        assertEquals(1, replaced.position);
        assertEquals("average grade rank", 1, replaced.weight);
        assertEquals("Very clear explanation.", ((AnnotatedGradeItem) math.items.get(3)).tag);

        // Physical education is described, not graded: the full text and a descriptive summary
        List<BaseGradeItem> pe = load(3).items;
        // For a described subject the first item holds the full remark text, and the summary has
        // no title.
        assertEquals("Very successful", ((CommentedGradeItem) pe.get(0)).remark);
        assertTrue(pe.get(1) instanceof SummaryDescriptiveGradeItem);
        assertNull(((SummaryDescriptiveGradeItem) pe.get(1)).title);
    }

    @Test
    public void showsTheServersMessageForAnUnknownSubject() {
        Recorder unknown = load(99);
        // For an unknown subject no grades are ever delivered, so items stays null and only the
        // server's message arrives.
        assertNull(unknown.items);
        assertEquals("There is no subject 99.", unknown.message);
    }

    private static Recorder load(long classId) {
        Recorder view = new Recorder();
        // The module must be in the holder before the activity is built.
        ClassGradesModuleHolder.module = new ClassGradesModule(view);
        Robolectric.buildActivity(ClassGradesActivity.class,
                ClassGradesActivity.createIntent(RuntimeEnvironment.getApplication(), classId, "")).setup();
        // Either callback ends the wait, so an error message does not make the wait run until it
        // times out.
        idleUntil("the grades of " + classId, () -> view.items != null || view.message != null);
        return view;
    }

    /**
     * Each field is null until its callback has run; load() reads items and message to know when
     * loading is done.
     */
    static final class Recorder implements ClassGradesView {
        List<BaseGradeItem> items;
        String message;
        String title;

        @Override public void hideLoading() { }
        @Override public void showGrades(List<BaseGradeItem> items) { this.items = items; }
        @Override public void showInfoMessage(String message) { this.message = message; }
        @Override public void hideInfoMessage() { }
        @Override public void stopRefreshing() { }
        @Override public void disableRefresh() { }
        @Override public void enableRefresh() { }
        @Override public void showTitle(String name) { title = name; }
    }
}
