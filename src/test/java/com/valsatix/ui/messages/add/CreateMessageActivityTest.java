/*
 * Drives the message editor under Robolectric against the stub school server. It covers saving a
 * message left unsent as a draft, reopening and sending that draft, deleting a draft, the attach
 * button after the recipient picker closes, and a folder reopened while searching. Each test
 * clears process state in setUp and logs in itself. Outcomes are checked by building a fresh
 * MessagesActivity and reading a folder's rows through ids and waitForOnly. The checks therefore
 * reflect what the server lists, not the editor's own state.
 */
package com.valsatix.ui.messages.add;

import static com.valsatix.Views.tap;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.messages.add.picker.PickerAdapter;
import com.valsatix.ui.messages.add.picker.model.LeafItem;
import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.messages.list.layout.BaseMessagesListLayout;
import com.valsatix.ui.messages.list.layout.draft.DraftLayout;
import com.valsatix.ui.messages.list.layout.sent.SentLayout;
import com.valsatix.ui.messages.list.model.MessageSummary;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writing a message: left unsent it is kept as a draft (POST conversations, send false); the
 * draft reopens with its recipients and is sent (POST conversations/{id}/drafts, send true), or is
 * deleted (DELETE conversations/{id}).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateMessageActivityTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of the logIn each test does.
        AppGraph.forgetProcess();
    }

    @Test
    public void aMessageLeftUnsentIsKeptAsADraftThatCanBeSent() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        CreateMessageActivity write = Robolectric.buildActivity(CreateMessageActivity.class,
                CreateMessageActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The picker's list and adapter come from the editor's person picker, and contacts must be
        // loaded before any search.
        RecyclerView picker = write.personPicker.findViewById(R.id.recycler_view);
        PickerAdapter contacts = (PickerAdapter) picker.getAdapter();
        idleUntil("the contacts", () -> contacts.getItemCount() > 0);
        // the picker shows while the recipients field has the focus, and what is typed there searches it
        write.recipientsView.requestFocus();
        write.recipientsView.append("Zaj");
        // Waits until contact 1102 is bound to a view holder, meaning the search has brought it
        // into view; the tap goes to that holder's itemView.
        idleUntil("Tomaz Zajc in the picker", () -> picker.findViewHolderForAdapterPosition(indexOf(contacts, 1102)) != null);
        tap(picker.findViewHolderForAdapterPosition(indexOf(contacts, 1102)).itemView);
        // a pick takes the search's letters with it, so the next search starts afresh
        write.recipientsView.append("Ma");
        idleUntil("Maja Kos in the picker", () -> picker.findViewHolderForAdapterPosition(indexOf(contacts, 1101)) != null);
        tap(picker.findViewHolderForAdapterPosition(indexOf(contacts, 1101)).itemView);
        // Neither "Zaj" nor "Ma" may remain. After a leading "To:" and every non-letter are
        // removed, the text must be empty.
        assertEquals("the field keeps typed text", "", write.recipientsView.getText().toString().replaceFirst("^To:", "").replaceAll("[^A-Za-z]", ""));
        // Both picks are held as selected ids by the picker's presenter.
        assertEquals(2, write.personPicker.presenter.getSelectedIds().length);
        write.subjectView.setText("Physics lab");
        write.bodyView.setText("Could Ziga do the lab on Wednesday?");
        write.onBackPressed(); // closes the recipient picker, open since the recipients field has the focus
        // The second press leaves the editor with recipients, subject and body, which the test
        // expects to find saved as a draft.
        write.onBackPressed();
        assertTrue("leaving the screen did not close it", write.isFinishing());

        // The new draft is any listed draft other than 303, which the server already holds.
        long draftId = waitForOnly(DraftLayout.class, id -> id != 303);
        CreateMessageActivity draft = Robolectric.buildActivity(CreateMessageActivity.class,
                CreateMessageActivity.createDraftIntent(RuntimeEnvironment.getApplication(), draftId)).setup().get();
        idleUntil("the draft", () -> draft.bodyView.getText().length() > 0);
        assertEquals("Physics lab", draft.subjectView.getText().toString());
        assertEquals("Could Ziga do the lab on Wednesday?", draft.bodyView.getText().toString());
        // Cloned so sorting cannot reorder an array the presenter may hold. Sorted because the
        // order of the ids is not part of the check.
        long[] recipients = draft.personPicker.presenter.getSelectedIds().clone();
        Arrays.sort(recipients);
        assertEquals("[1101, 1102]", Arrays.toString(recipients));

        // Sending closes the editor with RESULT_OK and result type 1, against 2 for the deletion
        // in the next test.
        draft.findViewById(R.id.btn_send).performClick();
        idleUntil("the sent draft to close", draft::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(draft).getResultCode());
        assertEquals(1, shadowOf(draft).getResultIntent().getIntExtra(CreateMessageActivity.resultTypeKey, 0));
        // The same id then appears in the sent folder and no longer in drafts.
        assertEquals(draftId, waitForOnly(SentLayout.class, id -> id == draftId));
        assertFalse(ids(DraftLayout.class).contains(draftId));
    }

    @Test
    public void aDraftCanBeDeleted() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        // Opens draft 303 and waits for its body to load before the delete menu item is clicked.
        CreateMessageActivity draft = Robolectric.buildActivity(CreateMessageActivity.class,
                CreateMessageActivity.createDraftIntent(RuntimeEnvironment.getApplication(), 303)).setup().get();
        idleUntil("the draft", () -> draft.bodyView.getText().length() > 0);
        // clickMenuItem reports whether the options menu held and handled that item.
        assertTrue(shadowOf(draft).clickMenuItem(R.id.btn_delete_draft));
        idleUntil("the deleted draft to close", draft::isFinishing);
        assertEquals(2, shadowOf(draft).getResultIntent().getIntExtra(CreateMessageActivity.resultTypeKey, 0));
        assertFalse(ids(DraftLayout.class).contains(303L));
    }

    @Test
    public void theAttachButtonShowsAgainWhenThePickerCloses() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        CreateMessageActivity write = Robolectric.buildActivity(CreateMessageActivity.class,
                CreateMessageActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        write.recipientsView.requestFocus();
        idleUntil("the picker", () -> write.personPicker.isShown());
        write.sendButton.performClick(); // Done
        // Two seconds of main-looper time pass so the button's show transition has finished before
        // alpha 1 and image alpha 255 are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(write.uploadFileButton.isShown());
        assertEquals(1f, write.uploadFileButton.getAlpha(), 0f);
        assertEquals(255, write.uploadFileButton.getImageAlpha());
        // Closing the picker also moves focus to the message body.
        assertTrue(write.bodyView.hasFocus());
    }

    @Test
    public void aFolderClosedWhileSearchingOpensWithJustItsMatches() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        CreateMessageActivity write = Robolectric.buildActivity(CreateMessageActivity.class,
                CreateMessageActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView picker = write.personPicker.findViewById(R.id.recycler_view);
        PickerAdapter contacts = (PickerAdapter) picker.getAdapter();
        idleUntil("the contacts", () -> contacts.getItemCount() > 0);
        write.recipientsView.requestFocus();
        idleUntil("the first folder", () -> picker.findViewHolderForAdapterPosition(0) != null);
        // the folder of Maja Kos, Tomaz Zajc and Bojan Kralj is closed, then a search leaves one of them
        picker.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_expand).performClick();
        // Idles so the collapse is applied before typing changes the list.
        shadowOf(Looper.getMainLooper()).idle();
        write.recipientsView.append("Zaj");
        // The search's effect is awaited as the adapter shrinking to two rows.
        idleUntil("the school office filtered out", () -> contacts.getItemCount() == 2);
        // Reopening the first folder must show only the search's match under it. 1102 sits right
        // after the folder row, no row holds 1101, and the layout manager counts the same rows as
        // the adapter.
        picker.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_expand).performClick();
        idleUntil("Tomaz Zajc in the picker", () -> picker.findViewHolderForAdapterPosition(indexOf(contacts, 1102)) != null);

        assertEquals(1, indexOf(contacts, 1102));
        assertEquals(contacts.getItemCount(), picker.getLayoutManager().getItemCount());
        for (int i = 0; i < contacts.getItemCount(); i++) {
            assertFalse(contacts.getItem(i) instanceof LeafItem && ((LeafItem) contacts.getItem(i)).id == 1101);
        }
    }

    /**
     * Position of the contact leaf with that id, skipping folder rows; fails the test when it is
     * absent.
     */
    private static int indexOf(PickerAdapter contacts, long id) {
        for (int i = 0; i < contacts.getItemCount(); i++) {
            if (contacts.getItem(i) instanceof LeafItem && ((LeafItem) contacts.getItem(i)).id == id) return i;
        }
        throw new AssertionError("no contact " + id);
    }

    /** Waits until the folder lists a conversation that matches; returns its id. */
    private static long waitForOnly(Class<? extends BaseMessagesListLayout> folder, java.util.function.LongPredicate match) {
        // A one-element array lets the lambda store its find. 0 means not found, and when several
        // ids match, the last one listed wins.
        long[] found = {0};
        idleUntil("the conversation in " + folder.getSimpleName(), () -> {
            for (long id : ids(folder)) if (match.test(id)) found[0] = id;
            return found[0] != 0;
        });
        return found[0];
    }

    /** The folder's conversations as the messages screen lists them. */
    private static List<Long> ids(Class<? extends BaseMessagesListLayout> folder) {
        // Each call builds a new MessagesActivity, so the folder is fetched anew, and waits for
        // its three pages.
        MessagesActivity messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        ViewGroup pager = messages.findViewById(R.id.vp_absences);
        idleUntil("the pages", () -> pager.getChildCount() == 3);
        BaseMessagesListLayout page = null;
        // Keeps the pager child of the given layout class.
        for (int i = 0; i < pager.getChildCount(); i++) if (folder.isInstance(pager.getChildAt(i))) page = (BaseMessagesListLayout) pager.getChildAt(i);
        BaseMessagesListLayout list = page;
        // Also ends once the loading view is hidden, so an empty folder gives an empty list
        // instead of waiting for rows.
        idleUntil("the folder", () -> list.adapter.getItemCount() > 0 || !list.findViewById(R.id.layout_loading).isShown());
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            MessageSummary row = list.adapter.getItem(i);
            // Null items are skipped, so only conversation rows give ids.
            if (row != null) ids.add(row.id);
        }
        return ids;
    }
}
