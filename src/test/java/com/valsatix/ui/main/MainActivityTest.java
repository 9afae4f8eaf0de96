/*
 * Launches MainActivity the way a launcher does and reads every activity it started through
 * started(). That helper drains the shadow's queue of starts into "class for requestCode" strings,
 * so each call sees only starts made since the last one. Routing is checked for three account
 * states set up with logIn and InstitutionCache. The drawer test reads rows by their tv_name
 * texts. The error-bar test pauses the Choreographer and advances the main looper a frame at a
 * time, so the bar's animation runs in fixed steps.
 */
package com.valsatix.ui.main;

import static com.valsatix.data.AppGraph.idleUntil;
import static com.valsatix.data.AppGraph.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.ui.communication.CommunicationActivity;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;
import com.valsatix.ui.settings.menu.SettingsMenuActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The launcher routes by account type: login, the institution picker, or the calendar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    @After
    public void tearDown() {
        // Called after each test, since these tests log in through logIn.
        AppGraph.forgetProcess();
    }

    @Test
    public void routesByAccountType() {
        // not logged in: the login screen, for result; cancelling it closes the main screen
        MainActivity main = launch();
        // This drains the queue, so later calls list only newer starts.
        List<String> first = started(main);
        assertTrue(first.toString(), first.contains(LoginActivity.class.getName() + " for 1"));
        // Cancelling the login request (code 1) must finish the main screen.
        shadowOf(main).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());

        // a teacher with two institutions and none chosen: the institution picker
        logIn("ana.novak", "ucilnica7");
        // Clears starts left from the first launch before launching again.
        shadowOf(main).clearNextStartedActivities();
        main = launch();
        List<String> started = started(main);
        // The institution picker is started for a result with request code 3.
        assertTrue(started.toString(), started.contains(SelectInstitutionActivity.class.getName() + " for 3"));
        assertFalse(started.toString(), started.contains(LoginActivity.class.getName() + " for 1"));

        // ready once an institution is chosen: no screen is opened over the calendar
        AppGraph.<InstitutionCache>get("institutionCacheProvider").selectUnitById(2);
        shadowOf(main).clearNextStartedActivities();
        main = launch();
        started = started(main);
        assertFalse(started.toString(), started.contains(LoginActivity.class.getName() + " for 1"));
        assertFalse(started.toString(), started.contains(SelectInstitutionActivity.class.getName() + " for 3"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void drawerMenuShowsTheInstitutionsItemsAndSettings() {
        // one institution, chosen on its own; the server lists its calendar and communication items
        logIn("bojan.kralj", "tabla2026");
        MainActivity main = launch();
        // Waits until more than one row exists, then expects exactly three in this order.
        idleUntil("the menu", () -> menuRows(main).size() > 1);
        assertEquals(Arrays.asList(main.getString(R.string.menu_time_table), main.getString(R.string.menu_communication),
                main.getString(R.string.menu_settings)), menuRows(main));

        shadowOf(main).clearNextStartedActivities();
        // Row 2 is settings. A request code of -1 means the screen was started with plain
        // startActivity.
        menuRow(main, 2).performClick();
        // get(0) also drains the queue, so the next check sees only what row 1 started.
        assertEquals(SettingsMenuActivity.class.getName() + " for -1", started(main).get(0));
        menuRow(main, 1).performClick();
        assertEquals(CommunicationActivity.class.getName() + " for -1", started(main).get(0));
    }

    @Test
    public void errorsThatArriveDuringASlideLeaveTheBarAtRestWithTheLast() {
        logIn("ana.novak", "ucilnica7");
        AppGraph.<InstitutionCache>get("institutionCacheProvider").selectUnitById(2);
        MainActivity main = launch();
        // Lets a second of looper time pass before any error is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a frame each time the clock passes one, so a bounded run of frames ends
        ShadowChoreographer.setPaused(true);
        // Ten frames later the first error's bar is still sliding in when the next two arrive.
        main.showError("first");
        frames(10);
        // as failed loads do, two more errors come in while the first slides in
        main.showError("second");
        main.showError("third");
        // Two hundred frames are enough for the bar to come to rest with the last text.
        frames(200);
        assertTrue(main.infoMessageLayout.isShown());
        assertEquals("third", ((TextView) main.findViewById(R.id.tv_info_message)).getText().toString());
        // A translation of zero means the bar is fully in place.
        assertEquals(0f, main.infoMessageLayout.getTranslationY(), 0f);
        frames(20);
        // Twenty more frames with the translation still zero show that no animation has restarted.
        assertEquals("the bar is still moving", 0f, main.infoMessageLayout.getTranslationY(), 0f);
    }

    private static void frames(int count) {
        // Each step advances the looper by one frame delay; with the Choreographer paused, frames
        // come only from these steps.
        for (int i = 0; i < count; i++) shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    private static View menuRow(MainActivity main, int index) {
        // Menu rows are the direct children of layout_items inside the sv_menu_items view.
        return ((ViewGroup) main.findViewById(R.id.sv_menu_items).findViewById(R.id.layout_items)).getChildAt(index);
    }

    private static List<String> menuRows(MainActivity main) {
        return Views.childTexts(main.findViewById(R.id.sv_menu_items).findViewById(R.id.layout_items), R.id.tv_name);
    }

    private static MainActivity launch() {
        // ACTION_MAIN with CATEGORY_LAUNCHER matches a launch from the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** The screens started so far, as "class for requestCode" (-1 when not for result). */
    private static List<String> started(Activity a) {
        List<String> names = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        // Loops until the queue is empty; plain starts report -1 as their request code.
        while ((next = shadowOf(a).getNextStartedActivityForResult()) != null) {
            names.add(next.intent.getComponent().getClassName() + " for " + next.requestCode);
        }
        return names;
    }
}
