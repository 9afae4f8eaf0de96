/*
 * Opens the institution picker for a signed-in teacher, waits for its two rows, and taps one. The
 * first test checks that tapping starts MainActivity with CLEAR_TOP and stores the tapped
 * institution's id in the app's shared preferences. The second selects a unit, empties the
 * institution cache through onUnitsChanged(null), and checks that a row still on screen can be
 * tapped.
 */
package com.valsatix.ui.select.institution;

import static com.valsatix.data.AppGraph.idleUntil;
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
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.ui.main.MainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The institution picker lists the teacher's institutions and keeps the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class SelectInstitutionActivityTest {

    /**
     * One server for both tests. Each test logs in again, since forgetProcess runs after every
     * test.
     */
    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    @After
    public void tearDown() {
        AppGraph.forgetProcess();
    }

    @Test
    public void choosingAnInstitutionOpensTheMainScreen() {
        logIn("ana.novak", "ucilnica7");
        SelectInstitutionActivity picker = Robolectric.buildActivity(SelectInstitutionActivity.class,
                SelectInstitutionActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Both conditions are needed. The rows can be drawn while the refresh is still running,
        // and the enabled swipe-to-refresh marks the end of the load.
        idleUntil("the institutions", () -> rows(picker).size() == 2 && picker.findViewById(R.id.swipe_refresh_layout).isEnabled());

        assertEquals(Arrays.asList("Primary School Trnovo", "Music School Vic"), rows(picker));
        ((ViewGroup) picker.findViewById(R.id.layout_items)).getChildAt(1).performClick();
        // The tapped row is the second one, Music School Vic.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP must be among the flags, and the other flags are not checked.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // kept where the app reads its institution from (the X-Institution-Id header)
        assertEquals(2L, RuntimeEnvironment.getApplication().getSharedPreferences("valsatix", 0)
                .getLong("SELECTED_UNIT_KEY", 0));
    }

    @Test
    public void aRowStillShownAfterTheInstitutionsWereEmptiedCanBeTapped() {
        logIn("ana.novak", "ucilnica7");
        // Unit 2 is chosen before the picker opens, so a choice exists when the list is emptied.
        AppGraph.<InstitutionCache>get("institutionCacheProvider").selectUnitById(2);
        SelectInstitutionActivity picker = Robolectric.buildActivity(SelectInstitutionActivity.class,
                SelectInstitutionActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Same wait as the first test, for two rows and a finished load.
        idleUntil("the institutions", () -> rows(picker).size() == 2 && picker.findViewById(R.id.swipe_refresh_layout).isEnabled());
        // the teacher's institutions come back empty; the choice is kept, its institution is gone
        AppGraph.<InstitutionCache>get("institutionCacheProvider").onUnitsChanged(null);

        ((ViewGroup) picker.findViewById(R.id.layout_items)).getChildAt(0).performClick();
        // The rows stay on screen after the cache is emptied, and tapping the first still starts
        // MainActivity without throwing.
        assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    /** The displayed names of the picker's rows, in order. */
    private static List<String> rows(SelectInstitutionActivity picker) {
        // Reads the name text of each child in the picker's row container, top to bottom.
        return Views.childTexts(picker.findViewById(R.id.layout_items), R.id.tv_institution_name);
    }
}
