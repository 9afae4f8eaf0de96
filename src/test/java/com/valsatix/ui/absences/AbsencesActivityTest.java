/*
 * Drives the absence list screen in Robolectric against the SchoolServerRule server while logged
 * in, and checks the adapter's items after rows() flattens them into strings. The first test reads
 * the grouped list and checks which records the excuse screen is handed. The second fills the plan
 * and excuse forms through send(), hands the result back through onActivityResult, and checks that
 * records moved between sections. Every read of the adapter waits on idleUntil first, because the
 * adapter is empty until the load completes.
 */
package com.valsatix.ui.absences;

import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceActivity;
import com.valsatix.ui.absence.manage.plan.PlanAbsenceActivity;
import com.valsatix.ui.absences.list.AbsencesAdapter;
import com.valsatix.ui.absences.list.model.ExpandableAbsenceItem;
import com.valsatix.ui.absences.list.model.FooterItem;
import com.valsatix.ui.absences.list.model.entry.AbsenceGroup;
import com.valsatix.ui.absences.list.model.entry.SubjectKey;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The absence list (GET absences): the summary first, then the records grouped unmanaged,
 * planned, written, managed; planning and excusing move records between the groups.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AbsencesActivityTest {

    /**
     * A class rule, so one server instance serves every test in this class.
     */
    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so what forgetProcess discards does not carry over from the
        // previous test; each test then logs in itself.
        AppGraph.forgetProcess();
    }

    @Test
    public void showsTheSummaryThenTheAbsencesGroupedByState() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        AbsencesActivity activity = Robolectric.buildActivity(AbsencesActivity.class).setup().get();
        // The adapter is read directly instead of the views, and rows() turns its items into
        // strings that can be compared.
        AbsencesAdapter adapter = (AbsencesAdapter) activity.rvAbsences.getAdapter();
        // The adapter starts empty and fills once the absences load, so reading it before this
        // wait would see no items; the label names what was awaited.
        idleUntil("the absence list", () -> adapter.getItemCount() > 0);

        // 401 unmanaged (2 hours not yet excused), 402 managed (3 excused hours), 403 managed (1 unexcused)
        assertEquals(List.of(
                "summary to manage 1, excused 3, unexcused 1; other [Mathematics 1, Slovene 1];"
                        + " excused [Art 1, Mathematics 1, Physics 1]; unexcused [Physical education 1]",
                "section Not managed yet",
                "expanded 401 first last: Absences: 2",
                "section Managed",
                "row 402 first: Excused: 3",
                "row 403 last: Unexcused: 1"), rows(activity, adapter));
        // the rows' layouts inflate
        idleUntil("the rows on screen", () -> activity.rvAbsences.getChildCount() > 0);
        // only the unmanaged absences go to the excuse screen
        activity.presenter.onExcuseClicked();
        // The excuse screen is started for a result, so its intent is taken from the shadow's
        // started-for-result queue rather than from getNextStartedActivity.
        Intent excuse = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ExcuseAbsenceActivity.class.getName(), excuse.getComponent().getClassName());
        // The extra's key is the target class name plus a suffix, and the list was wrapped with
        // Parceler, so Parcels.unwrap restores the List<UiAbsenceData>; only 401 is offered
        // because 402 and 403 already sit under Managed.
        List<UiAbsenceData> offered = Parcels.unwrap(excuse.getParcelableExtra(ExcuseAbsenceActivity.class.getName() + ".unmanagedAbsences"));
        assertEquals(1, offered.size());
        assertEquals(401, offered.get(0).getId());
    }

    @Test
    public void aPlannedAndAnExcusedAbsenceMoveToTheirSections() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        AbsencesActivity activity = Robolectric.buildActivity(AbsencesActivity.class).setup().get();
        AbsencesAdapter adapter = (AbsencesAdapter) activity.rvAbsences.getAdapter();
        idleUntil("the absence list", () -> adapter.getItemCount() > 0);

        // Plans a new absence first; its form is built from the captured intent, so it receives
        // the same extras the list sent.
        activity.presenter.onPlanClicked();
        ShadowActivity.IntentForResult plan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PlanAbsenceActivity.class.getName(), plan.intent.getComponent().getClassName());
        send(Robolectric.buildActivity(PlanAbsenceActivity.class, plan.intent).setup().get(), "Family trip to Vienna");

        activity.presenter.onExcuseClicked();
        ShadowActivity.IntentForResult excuse = shadowOf(activity).getNextStartedActivityForResult();
        ExcuseAbsenceActivity excuseActivity = Robolectric.buildActivity(ExcuseAbsenceActivity.class, excuse.intent).setup().get();
        // the one unmanaged absence is offered, ticked
        idleUntil("the absence to excuse", () -> checkBox(excuseActivity.getWindow().getDecorView()) != null);
        // The single offered absence starts ticked, so send() can submit the form without
        // selecting anything.
        assertTrue(checkBox(excuseActivity.getWindow().getDecorView()).isChecked());
        send(excuseActivity, "Ziga had the flu");

        // both screens answer RESULT_OK on request 1, and the list reloads
        List<String> before = rows(activity, adapter);
        // A single result is delivered, using the excuse request's code, and because both forms
        // share that code this one reload also brings in the planned record.
        activity.onActivityResult(excuse.requestCode, Activity.RESULT_OK, null);
        // Compares against the snapshot taken before the result; the reload is treated as done
        // once the rows differ from it.
        idleUntil("the reloaded list", () -> !rows(activity, adapter).equals(before));
        List<String> rows = rows(activity, adapter);
        // The to-manage figure drops from 1 to 0 because 401 has left the unmanaged group, and
        // every other figure in the summary stays the same.
        assertEquals("summary to manage 0, excused 3, unexcused 1; other [Mathematics 1, Slovene 1];"
                + " excused [Art 1, Mathematics 1, Physics 1]; unexcused [Physical education 1]", rows.get(0));
        assertEquals("section Planned", rows.get(1));
        // The planned record's id is assigned by the server, so only the row's shape is matched;
        // the time after "Sent: " varies too.
        assertTrue(rows.get(2), rows.get(2).matches("row \\d+ first last: Family trip to Vienna / Sent: .+"));
        assertEquals("section Written excuses", rows.get(3));
        assertTrue(rows.get(4), rows.get(4).matches("row 401 first last: Ziga had the flu / Sent: .+"));
        // The Managed section and its two records are unchanged at the end of the list.
        assertEquals(List.of("section Managed", "row 402 first: Excused: 3", "row 403 last: Unexcused: 1"),
                rows.subList(5, rows.size()));
    }

    /** Types the text into the manage-absence form, presses the confirm button, waits for RESULT_OK. */
    private static void send(Activity form, String text) {
        idleUntil("the text input", () -> form.findViewById(R.id.et_input) != null);
        // The confirm button stays disabled while the input is empty and becomes enabled once text
        // is typed, so it is checked on both sides of setText.
        assertFalse(form.findViewById(R.id.btn_confirm).isEnabled());
        ((EditText) form.findViewById(R.id.et_input)).setText(text);
        assertTrue(form.findViewById(R.id.btn_confirm).isEnabled());
        form.findViewById(R.id.btn_confirm).performClick();
        // Waits for the form to finish before reading the shadow's result code, which the form
        // sets as it closes.
        idleUntil("the form to close", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /**
     * Flattens the adapter into one string per item: the AbsenceGroup becomes the summary line, a
     * FooterItem becomes its section title resolved from resources, and every other item is cast
     * to ExpandableAbsenceItem and becomes a record row.
     */
    private static List<String> rows(Activity activity, AbsencesAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof AbsenceGroup) {
                AbsenceGroup g = (AbsenceGroup) item;
                // Labels key, count and kind as "to manage", "excused" and "unexcused", and labels
                // the absent, excused and late subject lists as "other", "excused" and
                // "unexcused", in that order.
                rows.add("summary to manage " + g.key + ", excused " + g.count + ", unexcused " + g.kind
                        + "; other " + keys(g.absent) + "; excused " + keys(g.excused) + "; unexcused " + keys(g.late));
            } else if (item instanceof FooterItem) {
                rows.add("section " + ((FooterItem) item).resolveText(activity.getResources()));
            } else {
                ExpandableAbsenceItem a = (ExpandableAbsenceItem) item;
                // Plans and written excuses have a description starting with "Sent", so their
                // title is put in front of it; after excusing, record 401 reads "row 401 first
                // last: Ziga had the flu / Sent: …".
                boolean planOrExcuse = a.getAbsenceData().getDescription().startsWith("Sent");
                // View type 3 is printed as "expanded"; the first and last flags mark a record's
                // place in its section, as with 402 first and 403 last under Managed.
                rows.add((a.getViewType() == 3 ? "expanded " : "row ") + a.getAbsenceData().getId()
                        + (a.getAbsenceData().isFirst() ? " first" : "") + (a.getAbsenceData().isLast() ? " last" : "") + ": "
                        + (planOrExcuse ? a.getAbsenceData().getTitle() + " / " : "") + a.getAbsenceData().getDescription());
            }
        }
        return rows;
    }

    /**
     * Renders each SubjectKey as its name and count, for example "Mathematics 1".
     */
    private static List<String> keys(List<SubjectKey> keys) {
        List<String> out = new ArrayList<>();
        for (SubjectKey k : keys) out.add(k.name + " " + k.count);
        return out;
    }

    /**
     * Returns the first CheckBox that Views.all finds under the root, or null, so that idleUntil
     * keeps polling until the form's rows exist.
     */
    private static CheckBox checkBox(View root) {
        for (View v : Views.all(root)) if (v instanceof CheckBox) return (CheckBox) v;
        return null;
    }
}
