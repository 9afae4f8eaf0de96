/*
 * Checks ExcuseAbsenceActivity. Absences are read off the real AbsencesActivity list, the chosen
 * ones go into the start intent, and the form is driven through its checkboxes, text field and
 * buttons. The first test checks the result by loading the list again; the second waits on the
 * fake server's journal for the photo uploads. Both helpers search the whole view tree with
 * Views.all, and withId keeps only views that are shown.
 */
package com.valsatix.ui.absence.manage.excuse;

import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valsatix.OtherApps;
import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.AbsencesActivity;
import com.valsatix.ui.absences.list.AbsencesAdapter;
import com.valsatix.ui.absences.list.model.ExpandableAbsenceItem;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The excuse (POST absences/excuse) sends the text with the absences still ticked, and only those. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1200dp") // room for every row of the form
public class ExcuseAbsenceActivityTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * Only a reset before each test; nothing resets the app graph after the last one.
     */
    @Before
    public void setUp() throws Exception {
        AppGraph.forgetProcess();
    }

    @Test
    public void sendsOnlyTheTickedAbsences() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        // 401 is the unmanaged absence; 402 is already managed, so the server refuses to excuse it
        Map<Long, UiAbsenceData> shown = absencesOnTheList();
        // Copied into an ArrayList, the type both tests pass to createIntent.
        List<UiAbsenceData> offered = new ArrayList<>(List.of(shown.get(401L), shown.get(402L)));
        ExcuseAbsenceActivity activity = Robolectric.buildActivity(ExcuseAbsenceActivity.class,
                ExcuseAbsenceActivity.createIntent(RuntimeEnvironment.getApplication(), offered)).setup().get();
        // The rows appear asynchronously, so the test waits until there are two checkboxes before
        // reading them.
        idleUntil("two absences to tick", () -> checkBoxes(activity.getWindow().getDecorView()).size() == 2);
        List<CheckBox> boxes = checkBoxes(activity.getWindow().getDecorView());
        View send = activity.findViewById(R.id.btn_confirm);

        // every offered absence starts ticked; the send button needs the text and a ticked absence
        assertTrue(boxes.get(0).isChecked() && boxes.get(1).isChecked());
        // Both boxes are ticked but the text is empty, so sending is still off. It turns on only
        // with text and at least one box ticked.
        assertFalse(send.isEnabled());
        ((EditText) activity.findViewById(R.id.et_input)).setText("Ziga was ill");
        assertTrue(send.isEnabled());
        boxes.get(0).setChecked(false);
        boxes.get(1).setChecked(false);
        assertFalse(send.isEnabled());
        boxes.get(0).setChecked(true);
        assertTrue(send.isEnabled());

        // Only the first box is ticked now. RESULT_OK together with 402's unchanged description
        // shows that only 401 was sent.
        send.performClick();
        idleUntil("the excuse screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<Long, UiAbsenceData> after = absencesOnTheList();
        assertEquals("Ziga was ill", after.get(401L).getTitle());
        assertEquals(shown.get(402L).getDescription(), after.get(402L).getDescription());
    }

    @Test
    public void removingTwoAttachedPhotosLeavesTheAttachRow() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        // Installs an app that answers the image capture intent, which the attach button starts
        // inside a chooser.
        OtherApps.install("camera", MediaStore.ACTION_IMAGE_CAPTURE, null);
        Map<Long, UiAbsenceData> shown = absencesOnTheList();
        ExcuseAbsenceActivity activity = Robolectric.buildActivity(ExcuseAbsenceActivity.class,
                ExcuseAbsenceActivity.createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(shown.get(401L))))).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil("the form", () -> withId(root, R.id.btn_add_attachment).size() == 1);
        for (int photo = 1; photo <= 2; photo++) {
            withId(root, R.id.btn_add_attachment).get(0).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            // The chooser wraps the capture intent, whose EXTRA_OUTPUT is the URI the photo bytes
            // are written to.
            Intent capture = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            try (OutputStream out = activity.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                // The third byte is the loop counter, so the two files differ.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) photo, (byte) 0xFF, (byte) 0xD9});
            }
            // Returning RESULT_OK to the chooser makes the activity take the written file.
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
            // A copy of the loop counter that the lambda below is allowed to capture.
            int rows = photo;
            // Waits for both the file row and its upload line in the journal, so each upload has
            // finished before the next photo starts.
            idleUntil("photo " + photo + " uploaded", () -> withId(root, R.id.btn_upload_file_cancel).size() == rows
                    && SERVER.server().journal().stream().filter(line -> line.contains("upload")).count() == rows);
        }

        // each file row's remove button takes just that row away; the attach button stays
        withId(root, R.id.btn_upload_file_cancel).get(0).performClick();
        idleUntil("one file row", () -> withId(root, R.id.btn_upload_file_cancel).size() == 1);
        withId(root, R.id.btn_upload_file_cancel).get(0).performClick();
        idleUntil("no file row", () -> withId(root, R.id.btn_upload_file_cancel).isEmpty());
        assertEquals(1, withId(root, R.id.btn_add_attachment).size());
    }

    /** The absences as the absence list screen shows them, by id. */
    private static Map<Long, UiAbsenceData> absencesOnTheList() {
        // Building the list screen loads the absences. Only ExpandableAbsenceItem entries carry
        // absence data, and other items are skipped.
        AbsencesActivity list = Robolectric.buildActivity(AbsencesActivity.class).setup().get();
        AbsencesAdapter adapter = (AbsencesAdapter) ((RecyclerView) list.findViewById(R.id.rv_absences)).getAdapter();
        idleUntil("the absence list", () -> adapter.getItemCount() > 0);
        // A TreeMap keeps the absences in id order.
        Map<Long, UiAbsenceData> out = new TreeMap<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof ExpandableAbsenceItem) {
                UiAbsenceData data = ((ExpandableAbsenceItem) adapter.getItem(i)).getAbsenceData();
                out.put(data.getId(), data);
            }
        }
        return out;
    }

    private static List<CheckBox> checkBoxes(View root) {
        List<CheckBox> out = new ArrayList<>();
        for (View v : Views.all(root)) if (v instanceof CheckBox) out.add((CheckBox) v);
        return out;
    }

    private static List<View> withId(View root, int id) {
        List<View> out = new ArrayList<>();
        // Views that are not shown are skipped, so a hidden view is not counted as a row.
        for (View v : Views.all(root)) if (v.getId() == id && v.isShown()) out.add(v);
        return out;
    }
}
