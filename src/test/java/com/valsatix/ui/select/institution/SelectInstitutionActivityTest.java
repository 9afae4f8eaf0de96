package com.valsatix.ui.select.institution;

import static com.valsatix.ui.login.LoginRobot.chooseInstitution;
import static com.valsatix.ui.login.LoginRobot.institutionRows;
import static com.valsatix.ui.login.LoginRobot.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valsatix.SchoolServerRule;
import com.valsatix.ui.login.LoginRobot;
import com.valsatix.ui.main.MainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The institution picker lists the teacher's institutions and keeps the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class SelectInstitutionActivityTest {

    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    @After
    public void tearDown() {
        LoginRobot.reset();
    }

    @Test
    public void choosingAnInstitutionOpensTheMainScreen() {
        logIn("ana.novak", "ucilnica7");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        SelectInstitutionActivity picker = chooseInstitution("Music School Vic");

        assertEquals(Arrays.asList("Primary School Trnovo", "Music School Vic"), institutionRows(picker));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // kept where the app reads its institution from (the X-Institution-Id header)
        assertEquals(2L, RuntimeEnvironment.getApplication().getSharedPreferences("valsatix", 0)
                .getLong("SELECTED_UNIT_KEY", 0));
    }
}
