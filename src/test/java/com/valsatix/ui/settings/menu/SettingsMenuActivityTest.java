/*
 * Opens the settings menu under Robolectric before and after a teacher logs in, reads the titles
 * of its rows and clicks them to check which activity each one starts. Logged out, the menu has
 * only Notifications. Logged in, a second row appears, and its intent goes to LoginActivity with
 * the logout extra set. AppGraph is reset after every test, so each test starts from the same
 * state.
 */
package com.valsatix.ui.settings.menu;

import static com.valsatix.data.AppGraph.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.settings.notifications.SettingsActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The settings menu leads to the notification settings and, for a logged-in teacher, to logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuActivityTest {

    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    @After
    public void tearDown() {
        AppGraph.forgetProcess();
    }

    @Test
    public void leadsToNotificationsAndLogout() {
        assertEquals(Arrays.asList("Notifications"), rows(open()));

        logIn("bojan.kralj", "tabla2026");
        // Started activities are recorded in one queue shared by the application and its
        // activities. Clearing it here means the getNextStartedActivity calls below return the
        // intents from the row clicks, not any intent left by logging in or by the first open.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SettingsMenuActivity menu = open();
        assertEquals(Arrays.asList("Notifications", "Log out"), rows(menu));

        // Row 0 is Notifications and row 1 is Log out, in the order asserted just above.
        row(menu, 0).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        row(menu, 1).performClick();
        Intent logout = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), logout.getComponent().getClassName());
        // The default of false makes a missing extra fail the test, just as an extra set to false
        // would.
        assertTrue(logout.getBooleanExtra("com.valsatix.ui.login.AbsLoginActivity.logout", false));
    }

    /**
     * setup() takes the activity through create, start and resume, so its rows are built before
     * the caller looks for them.
     */
    private static SettingsMenuActivity open() {
        return Robolectric.buildActivity(SettingsMenuActivity.class,
                SettingsMenuActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static android.view.View row(SettingsMenuActivity menu, int index) {
        return ((ViewGroup) menu.findViewById(R.id.ll_settings_menu_items)).getChildAt(index);
    }

    /**
     * The titles are compared as an ordered list, so an extra, missing or reordered row fails the
     * assertion.
     */
    private static List<String> rows(SettingsMenuActivity menu) {
        return Views.childTexts(menu.findViewById(R.id.ll_settings_menu_items), R.id.tv_name);
    }
}
