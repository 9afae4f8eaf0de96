/*
 * Checks that the commendations list shows its first three rows with their adapter ids and their
 * meta and sender texts, newest first. It then taps the second row and checks that the started
 * intent names PraisesConversationActivity. Robolectric only records that intent, so the test
 * builds the conversation activity from it and checks its single entry. @LazyApplication defers
 * creating the application until it is first used, and the process state is forgotten before the
 * test.
 */
package com.valsatix.ui.commendations.list;

import static com.valsatix.Views.tap;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.commendations.conversation.PraisesConversationActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/** Praises and improvements (GET praises_and_improvements): the list, newest first; a row opens on its own screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CommendationsActivityTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Before
    public void setUp() throws Exception {
        AppGraph.forgetProcess();
    }

    @Test
    public void listsTheCommendationsAndOpensOne() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        CommendationsActivity list = Robolectric.buildActivity(CommendationsActivity.class).setup().get();
        // At least three rows must be laid out before they are read.
        idleUntil("the rows", () -> list.recyclerView.getChildCount() >= 3);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View row = list.recyclerView.getChildAt(i);
            // Each row's adapter id comes from its adapter position. A commendation without a
            // category gives an empty first part, as in "903 , Class meeting".
            rows.add(list.recyclerView.getAdapter().getItemId(list.recyclerView.getChildAdapterPosition(row)) + " " + text(row, R.id.tv_commendation_meta)
                    + " / " + text(row, R.id.tv_commendation_sender));
        }
        assertEquals(List.of(
                "901 Helpful to others, Mathematics / Ana Novak",
                "902 Forgot homework, Physics / Tomaz Zajc",
                "903 , Class meeting / Maja Kos"), rows);

        tap(list.recyclerView.getChildAt(1));
        // Robolectric records the intent without starting anything, so the conversation activity
        // is built from that intent on the next lines.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PraisesConversationActivity.class.getName(), open.getComponent().getClassName());
        PraisesConversationActivity item = Robolectric.buildActivity(PraisesConversationActivity.class, open).setup().get();
        RecyclerView shown = item.findViewById(R.id.rv_conversation);
        // A single commendation is shown as exactly one entry in the conversation list.
        idleUntil("the commendation", () -> shown.getChildCount() == 1);
        assertEquals("Forgot homework", item.getTitle().toString());
        View entry = shown.getChildAt(0);
        assertEquals(List.of("Forgot homework", "Tomaz Zajc, Physics", "The lab report was not handed in."),
                List.of(text(entry, R.id.tv_category), text(entry, R.id.tv_sender), text(entry, R.id.tv_body)));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
