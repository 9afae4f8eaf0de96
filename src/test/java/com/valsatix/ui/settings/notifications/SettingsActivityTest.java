/*
 * Drives the two-step notification settings screen under Robolectric with a different teacher for
 * each test. On step 0 the switches choose what to be told about. Forward moves the presenter to
 * step 1, where the channel switches and the e-mail frequency sheet are, and a second forward
 * saves and finishes the activity. Switch states are read as strings of 1s and 0s in CONTENT and
 * CHANNELS order, and reopening the screen shows what the save stored. With every content switch
 * off, forward becomes confirm and saves straight from step 0. Back on step 1 returns to step 0,
 * and back on step 0 finishes the activity.
 */
package com.valsatix.ui.settings.notifications;

import static com.valsatix.Views.tap;
import static com.valsatix.data.AppGraph.idleUntil;
import static com.valsatix.data.AppGraph.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The notification settings' two steps: what to be told about, then how and how often. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * The array order sets the position of each switch in checked()'s string, so "1110" means
     * grades, absences and evaluations on and articles off.
     */
    private static final int[] CONTENT = {R.id.settings_grades_switch, R.id.settings_absences_switch,
            R.id.settings_evaluations_switch, R.id.settings_articles_switch};
    private static final int[] CHANNELS = {R.id.settings_sms_switch, R.id.settings_email_switch,
            R.id.settings_push_switch};

    @After
    public void tearDown() {
        AppGraph.forgetProcess();
    }

    @Test
    public void savesContentThenChannels() {
        // each test has a teacher of its own, whose settings the server keeps
        logIn("ana.novak", "ucilnica7");
        SettingsActivity a = open();
        // as the server holds them: grades, absences, evaluations on, articles off; e-mail and push daily
        assertEquals("1110", checked(a, CONTENT));
        assertEquals("011", checked(a, CHANNELS));
        assertEquals(a.getString(R.string.settings_daily), frequency(a));
        // The presenter is cast so the test can read its step directly: 0 is the content step and
        // 1 the channels step.
        NotificationsPresenter presenter = (NotificationsPresenter) a.presenter;

        // Articles goes from off to on, which is why the reopened screen later shows "1111".
        tap(a.findViewById(R.id.settings_articles_switch));
        tap(a.findViewById(R.id.btn_forward));
        assertEquals(1, presenter.step);
        // SMS goes from off to on and push from on to off, so the channels go from "011" to "110"
        // after the save.
        tap(a.findViewById(R.id.settings_sms_switch));
        tap(a.findViewById(R.id.settings_push_switch));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_dropdown_sms).getVisibility());
        // Tapping the e-mail dropdown opens the frequency bottom sheet that choose() then reads
        // from ShadowDialog.
        tap(a.findViewById(R.id.ll_dropdown_email));
        choose(a.getString(R.string.settings_weekly));
        assertEquals(a.getString(R.string.settings_weekly), frequency(a));
        tap(a.findViewById(R.id.btn_forward));
        // The save does not finish within the tap, so the test waits until the activity is
        // finishing before it checks the result code.
        idleUntil("the save", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        SettingsActivity again = open();
        assertEquals("1111", checked(again, CONTENT));
        assertEquals("110", checked(again, CHANNELS));
        assertEquals(a.getString(R.string.settings_weekly), frequency(again));
    }

    @Test
    public void nothingToBeToldAboutSavesAtOnce() {
        logIn("bojan.kralj", "tabla2026");
        SettingsActivity a = open();
        NotificationsPresenter presenter = (NotificationsPresenter) a.presenter;

        // Three taps (grades, absences, then evaluations) end at "0000", so this teacher starts
        // with those three on and articles off. After the first two taps one content switch is
        // still on, and the button still reads forward.
        for (int id : new int[] {R.id.settings_grades_switch, R.id.settings_absences_switch}) {
            tap(a.findViewById(id));
        }
        // The button label changes through a short animation, so the clock is advanced before the
        // text is read.
        animate();
        assertEquals(a.getString(R.string.login_forward), forwardText(a));
        tap(a.findViewById(R.id.settings_evaluations_switch));
        animate();
        assertEquals(a.getString(R.string.settings_confirm), forwardText(a));

        tap(a.findViewById(R.id.btn_forward));
        // The step stays 0 because the save runs without the channels step ever being shown.
        assertEquals(0, presenter.step);
        idleUntil("the save", a::isFinishing);

        // the channels are switched off too
        SettingsActivity again = open();
        assertEquals("0000", checked(again, CONTENT));
        // The channel switches were never tapped, yet they are saved as off together with the
        // content.
        assertEquals("000", checked(again, CHANNELS));
    }

    @Test
    public void backFromTheChannelsReturnsToTheContent() {
        logIn("cene.zupan", "kreda123");
        SettingsActivity a = open();
        NotificationsPresenter presenter = (NotificationsPresenter) a.presenter;
        // Forward with this teacher's stored settings unchanged moves straight to step 1.
        tap(a.findViewById(R.id.btn_forward));
        assertEquals(1, presenter.step);

        a.onBackPressed();
        assertEquals(0, presenter.step);
        assertFalse(a.isFinishing());

        // back on the first step leaves without saving
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * The grades switch being enabled is taken as the sign that the server's settings have
     * arrived. Without this wait, checked() could read the switches before they are filled.
     */
    private static SettingsActivity open() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idleUntil("the settings", () -> a.findViewById(R.id.settings_grades_switch).isEnabled());
        return a;
    }

    /**
     * One character per id in array order: switches that are on, on, on, off give "1110".
     */
    private static String checked(Activity a, int[] ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(((SwitchCompat) a.findViewById(id)).isChecked() ? '1' : '0');
        }
        return s.toString();
    }

    private static String frequency(Activity a) {
        // The frequency shown is the tv_text inside the e-mail dropdown row, and it is compared
        // with the settings_daily and settings_weekly strings.
        return ((TextView) a.findViewById(R.id.ll_dropdown_email).findViewById(R.id.tv_text)).getText().toString();
    }

    /** Taps the row of the frequency bottom sheet showing this text. */
    private static void choose(String text) {
        // The latest dialog is the sheet opened by the tap just before this call.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.sheet_recycler_view);
        // The sheet's rows are bound after it shows, so the test waits until both frequency rows
        // exist before scanning them.
        idleUntil("the frequencies", () -> rows.getChildCount() == 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row is itself the TextView, and every row whose text matches is clicked.
            if (text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        // Running the main looper's queued work lets the click's dismissal take effect before the
        // sheet is checked as closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    private static String forwardText(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_forward)).getText().toString();
    }

    /** Lets the screen's short animations run to their end on the main looper's clock. */
    private static void animate() {
        // Advancing the paused main looper by one second runs every delayed task due within that
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
