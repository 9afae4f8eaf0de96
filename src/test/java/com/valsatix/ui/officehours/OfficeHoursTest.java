/*
 * Opens the office hours screen while signed in against the test server and finds each office
 * hour's row by the date it shows. Dates are built from SchoolServerRule.monday(), so the checks
 * follow the data's reference week and not a fixed calendar date. The test reads a past row and an
 * invited row, taps the invited row's button, and then opens a second screen to check that the
 * answer came back from the server.
 */
package com.valsatix.ui.officehours;

import static com.valsatix.Views.texts;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.officehours.layout.OfficeHoursItemLayout;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Arrays;
import java.util.List;

/** Office hours (job: sign up for office hours): the invitations and the answer sent for one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // room for every office hour
public class OfficeHoursTest {

    /**
     * One server for the class. The signedIn rule is applied around each test, so the screen opens
     * with a session.
     */
    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Rule
    public final TestRule session = AppGraph.signedIn();

    /** 1301's and 1303's dates as shown: the Wednesday after the data file's reference week, and three weeks before it. */
    private static final String INVITED = shown(9), PASSED = shown(-19);

    /**
     * The tall qualifier on the class is there so every row is laid out and can be found by
     * scanning the view tree.
     */
    @Test
    public void listsTheInvitationsAndSendsTheAnswer() {
        Activity activity = Robolectric.buildActivity(OfficeHoursActivity.class).setup().get();
        // Waits until the invited row appears. row returns null until the list has loaded.
        idleUntil("the office hours", () -> row(activity, INVITED) != null);

        // 1303 (three weeks before) is over: its button is off
        View passed = row(activity, PASSED);
        assertEquals(Arrays.asList("Wednesday, " + PASSED, "Tomaz Zajc (Physics)", "at 4:00 PM", "Classroom Lab 2", "Passed"), texts(passed));
        // A past office hour shows "Passed", and its button is disabled.
        assertFalse(passed.findViewById(R.id.office_hours_button).isEnabled());

        // 1301 (next Wednesday), invited: the answer "attending" goes to the server
        View invited = row(activity, INVITED);
        // containsAll is used for the invited row, so its date line and the other texts are not
        // pinned.
        assertTrue(texts(invited).toString(), texts(invited).containsAll(Arrays.asList("Ana Novak (Mathematics)", "Classroom 12", "Not attending")));
        View button = invited.findViewById(R.id.office_hours_button);
        assertTrue(button.isEnabled());
        // The click sends the answer, and the row changes from "Not attending" to "Attending" once
        // the server replies.
        button.performClick();
        idleUntil("the answer", () -> texts(invited).contains("Attending"));

        // A fresh activity loads the list again, so "Attending" here comes from the server's copy
        // and not from the first row's local state.
        Activity again = Robolectric.buildActivity(OfficeHoursActivity.class).setup().get();
        idleUntil("the office hours again", () -> row(again, INVITED) != null);
        assertTrue(texts(row(again, INVITED)).contains("Attending"));
    }

    private static String shown(int days) {
        // Offsets a Monday by whole days. Monday plus 9 is the next week's Wednesday, and Monday
        // minus 19 is the Wednesday three weeks before.
        return SchoolServerRule.monday().plusDays(days).format(DateTimeFormatter.ofPattern("d. M. yyyy"));
    }

    /** The row of the office hour on the given date (as shown), or null. */
    private static View row(Activity activity, String date) {
        // Scans every view under the window, and only office hour rows are looked at.
        for (View v : Views.all(activity.getWindow().getDecorView())) {
            List<String> shown = v instanceof OfficeHoursItemLayout ? texts(v) : List.of();
            // The first text is "Wednesday, " followed by the date, so the match uses endsWith.
            if (!shown.isEmpty() && shown.get(0).endsWith(date)) return v;
        }
        return null;
    }
}
