/*
 * Opens the messages screen under Robolectric against the stub server. It checks which
 * conversations the sent and draft folders list, and which screen a tapped row asks to open.
 * Folders are the pager's children, found by layout class in page and read through their adapters
 * by rows and ids. Started activities are only recorded by the shadow, so just the intent and its
 * extras are checked.
 */
package com.valsatix.ui.messages.list;

import static com.valsatix.Views.tapPosition;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.messages.add.CreateMessageActivity;
import com.valsatix.ui.messages.conversation.ConversationActivity;
import com.valsatix.ui.messages.list.layout.BaseMessagesListLayout;
import com.valsatix.ui.messages.list.layout.draft.DraftLayout;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayout;
import com.valsatix.ui.messages.list.layout.sent.SentLayout;
import com.valsatix.ui.messages.list.model.MessageSummary;
import com.valsatix.ui.messages.model.ExtraConversation;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/** The messages screen: received, sent and drafts folders (GET conversations?filter=…), and what a row opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagesActivityTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Before
    public void setUp() throws Exception {
        AppGraph.forgetProcess();
    }

    @Test
    public void showsEachFolderAndOpensAConversationOrADraft() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        // All three folder pages must be attached before page can find them by class.
        idleUntil("the three pages", () -> activity.viewPager.getChildCount() == 3);
        // (the received page, shown first, loads twice at once; MessagesListPresenterTest has its rules)
        BaseMessagesListLayout sent = page(activity, SentLayout.class);
        BaseMessagesListLayout drafts = page(activity, DraftLayout.class);
        // Waits until both folders have rows, as each one loads separately.
        idleUntil("the folders", () -> !rows(sent).isEmpty() && !rows(drafts).isEmpty());
        assertEquals(List.of(301L), ids(sent));
        assertEquals(List.of(303L), ids(drafts));
        // The draft flag on each row matches the folder it is listed in.
        assertFalse(rows(sent).get(0).draft);
        assertTrue(rows(drafts).get(0).draft);

        // a received conversation opens with the one to answer when its row is tapped
        BaseMessagesListLayout received = page(activity, ReceivedLayout.class);
        tapPosition(received.findViewById(R.id.rv_messages), 0);
        // Taken from the shadow's record of activities started for a result. The extra is then
        // unwrapped with Parceler to read the conversation, recipient and title.
        Intent conversation = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ConversationActivity.class.getName(), conversation.getComponent().getClassName());
        ExtraConversation extra = Parcels.unwrap(conversation.getParcelableExtra(
                "com.valsatix.ui.messages.conversation.ConversationActivity.conversation"));
        // These are the same conversation, recipient and title that ConversationActivityTest
        // opens.
        assertEquals(302, extra.getConversationId());
        assertEquals(1201, extra.getRecipientId());
        assertEquals("Lunch menu change", extra.getTitle());

        // a draft opens in the editor
        activity.viewPager.setCurrentItem(2, false);
        tapPosition(drafts.findViewById(R.id.rv_messages), 0);
        Intent draft = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CreateMessageActivity.class.getName(), draft.getComponent().getClassName());
        // The editor is started with the draft's id as a long extra.
        assertEquals(303, draft.getLongExtra("com.valsatix.ui.messages.add.CreateMessageActivity.draftId", 0));
    }

    /**
     * Returns the pager child of that layout class; fails the test when none matches.
     */
    private static BaseMessagesListLayout page(MessagesActivity activity, Class<? extends BaseMessagesListLayout> type) {
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            if (type.isInstance(activity.viewPager.getChildAt(i))) return (BaseMessagesListLayout) activity.viewPager.getChildAt(i);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Null adapter items are skipped, so only conversation rows are returned.
     */
    private static List<MessageSummary> rows(BaseMessagesListLayout page) {
        List<MessageSummary> rows = new ArrayList<>();
        for (int i = 0; i < page.adapter.getItemCount(); i++) {
            if (page.adapter.getItem(i) != null) rows.add(page.adapter.getItem(i));
        }
        return rows;
    }

    private static List<Long> ids(BaseMessagesListLayout page) {
        List<Long> ids = new ArrayList<>();
        for (MessageSummary row : rows(page)) ids.add(row.id);
        return ids;
    }
}
