/*
 * Drives the received, sent and draft presenters of the message list against the test server, with
 * a recording Screen standing in for each folder's list. Each presenter is built through the
 * shared MessagesComponent and injected into a real layout, and its presenter field is read back.
 * The first test checks paging, the refresh and the draft flag. The second holds the main looper
 * while a background thread posts two results, then runs both at once. Screen keeps each
 * showMessages and appendMessages call separately, so the order and the batching of results can be
 * asserted.
 */
package com.valsatix.ui.messages.list.layout;

import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsatix.App;
import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.ui.messages.list.MessagesComponent;
import com.valsatix.ui.messages.list.MessagesModule;
import com.valsatix.ui.messages.list.layout.draft.DraftLayout;
import com.valsatix.ui.messages.list.layout.draft.DraftModule;
import com.valsatix.ui.messages.list.layout.received.ReceivedLayout;
import com.valsatix.ui.messages.list.layout.received.ReceivedModule;
import com.valsatix.ui.messages.list.layout.sent.SentLayout;
import com.valsatix.ui.messages.list.layout.sent.SentLayoutModule;
import com.valsatix.ui.messages.list.model.MessageSummary;
import com.valsatix.ui.messages.model.ExtraConversation;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list presenters of the three folders, built by the app's graph, against the server:
 * pages follow the last shown conversation, and a refresh adds only what is newer than the list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagesListPresenterTest {

    /**
     * A class rule, so one server serves both tests, and data written in one test stays for the
     * next.
     */
    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    private MessagesComponent messages;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so whatever AppGraph.forgetProcess clears, such as a previous
        // login, is not carried from the first test into the second.
        AppGraph.forgetProcess();
    }

    @Test
    public void pagesFollowTheLastConversationAndARefreshAddsOnlyNewerOnes() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        Screen received = new Screen();
        // The presenter reports to this Screen, which records calls and does not draw anything.
        MessagesLayoutPresenter receivedPresenter = received(received);

        // the first page (no anchor yet), then the page after the last conversation shown
        receivedPresenter.loadMore(-1);
        // Each waitForShown call waits for that many showMessages calls and returns all of them,
        // so the strings grow call by call.
        assertEquals("[[302, 301]]", received.waitForShown(1));
        // The anchor is the id of the last conversation on screen. After 302 only 301 remains, and
        // after 301 the third call comes back as an empty page.
        receivedPresenter.loadMore(302);
        assertEquals("[[302, 301], [301]]", received.waitForShown(2));
        receivedPresenter.loadMore(301);
        assertEquals("[[302, 301], [301], []]", received.waitForShown(3));
        // The received folder's first summary has draft false. The draft folder at the end of the
        // test has draft true.
        assertFalse(received.shown.get(0).get(0).draft);

        // a refresh with nothing new adds nothing
        receivedPresenter.loadFirstPage();
        // loadFirstPage reports through appendMessages and not showMessages. With no change on the
        // server, it adds one empty batch.
        assertEquals("[[]]", received.waitForAppended(1));

        // after a reply in 302, the sent folder's refresh puts just that conversation on top
        Screen sent = new Screen();
        MessagesLayoutPresenter sentPresenter = sent(sent);
        sentPresenter.loadMore(-1);
        assertEquals("[[301]]", sent.waitForShown(1));
        // Posting a reply into 302 makes that conversation one the sender has written in, so the
        // sent folder now holds it too.
        SERVER.post("conversations/302/messages/1201",
                "{\"sync_id\":\"t8-1\",\"message\":\"Thank you for letting us know.\",\"attachment_ids\":[]}");
        sentPresenter.loadFirstPage();
        // Only 302 is appended. 301 is already in the list from the first page, so it is not added
        // again.
        assertEquals("[[302]]", sent.waitForAppended(1));

        // drafts come as drafts
        Screen drafts = new Screen();
        draft(drafts).loadMore(-1);
        assertEquals("[[303]]", drafts.waitForShown(1));
        assertTrue(drafts.shown.get(0).get(0).draft);
    }

    @Test
    public void aFirstPageThatArrivesBeforeThePageLoadUnderWayIsShownOnce() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        Screen received = new Screen();
        MessagesLayoutPresenter presenter = received(received);
        // the screen asks for its newest conversations and for its first page at once (its pager
        // and its list); here the newest ones arrive first, both before the main thread runs
        ShadowPausedMessageQueue main = Shadow.extract(Looper.getMainLooper().getQueue());
        // The queue size is taken before each call, so every wait can tell when a new task has
        // been posted.
        int queued = main.internalGetSize();
        presenter.loadFirstPage();
        // The refresh's result is posted but not run, and the page load starts after it while the
        // first result is still waiting.
        queued = awaitPosted(main, queued);
        presenter.loadMore(-1);
        awaitPosted(main, queued);
        // Running the main thread delivers both posted results in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();

        // Shown and appended calls are joined, so a conversation delivered through either path
        // counts. The expected single batch means 302 and 301 reach the list once in total.
        List<List<MessageSummary>> reached = new ArrayList<>(received.shown);
        reached.addAll(received.appended);
        assertEquals("[[302, 301]]", Screen.ids(reached));
    }

    /** Waits, without running the main thread, until a background thread posts it a task. */
    private static int awaitPosted(ShadowPausedMessageQueue main, int queued) throws InterruptedException {
        // Five-second deadline, polled every 5 ms. The assert fails the test if no task is posted
        // by then.
        long end = System.currentTimeMillis() + 5000;
        while (main.internalGetSize() <= queued) {
            assertTrue("nothing was posted", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
        // The new size is returned so that the next wait looks for a further post and not for this
        // one.
        return main.internalGetSize();
    }

    /**
     * Built on first use and reused, so all three folders in a test share one MessagesComponent
     * and one Navigator.
     */
    private MessagesComponent messages() {
        if (messages == null) {
            App app = (App) RuntimeEnvironment.getApplication();
            messages = app.component.getMessagesListComponent().module(new MessagesModule(new Navigator())).build();
        }
        return messages;
    }

    private MessagesLayoutPresenter received(Screen screen) {
        // A null attribute set is passed, as for a layout created from code.
        ReceivedLayout layout = new ReceivedLayout(RuntimeEnvironment.getApplication(), null);
        messages().receivedComponent().module(new ReceivedModule(screen)).createInjector().inject(layout);
        // The presenter is read from the injected field through the shared base class, so each
        // folder's layout type needs no accessor of its own.
        return ((BaseMessagesListLayout) layout).presenter;
    }

    private MessagesLayoutPresenter sent(Screen screen) {
        SentLayout layout = new SentLayout(RuntimeEnvironment.getApplication(), null);
        // Each folder's component has its own builder calls, so the three helpers differ only in
        // those calls.
        messages().sentComponent().module(new SentLayoutModule(screen)).build().injectLayout(layout);
        return ((BaseMessagesListLayout) layout).presenter;
    }

    private MessagesLayoutPresenter draft(Screen screen) {
        DraftLayout layout = new DraftLayout(RuntimeEnvironment.getApplication(), null);
        messages().draftComponent().setModule(new DraftModule(screen)).createInjector().inject(layout);
        return ((BaseMessagesListLayout) layout).presenter;
    }

    /** A folder's list as the presenter fills it. */
    private static final class Screen implements MessagesView {
        /**
         * One entry per showMessages call, in call order, so paging results stay separate.
         */
        final List<List<MessageSummary>> shown = new ArrayList<>();
        final List<List<MessageSummary>> appended = new ArrayList<>();

        @Override
        public void showMessages(List<MessageSummary> messages) {
            // Each list is copied, so every entry keeps the contents the presenter passed at that
            // call.
            shown.add(new ArrayList<>(messages));
        }

        @Override
        public void appendMessages(List<MessageSummary> messages) {
            appended.add(new ArrayList<>(messages));
        }

        @Override
        public void updateEmptyState(boolean loadingComplete) {
            // Any call with false fails the test at once.
            assertTrue("a load failed", loadingComplete);
        }

        @Override
        public void hideLoading() {
        }

        String waitForShown(int calls) {
            // Runs the main thread until the count is reached. With calls 2, the label is "page 2"
            // and the string holds both calls.
            idleUntil("page " + calls, () -> shown.size() >= calls);
            return ids(shown);
        }

        String waitForAppended(int calls) {
            idleUntil("refresh " + calls, () -> appended.size() >= calls);
            return ids(appended);
        }

        /**
         * Turns calls into id lists, so the two calls [302, 301] and [301] give "[[302, 301],
         * [301]]".
         */
        private static String ids(List<List<MessageSummary>> calls) {
            List<List<Long>> out = new ArrayList<>();
            for (List<MessageSummary> call : calls) {
                List<Long> ids = new ArrayList<>();
                for (MessageSummary m : call) ids.add(m.id);
                out.add(ids);
            }
            return out.toString();
        }
    }

    /**
     * Any info message fails the test through the thrown AssertionError. The other navigation
     * calls are ignored.
     */
    private static final class Navigator implements com.valsatix.ui.messages.list.MessagesView {
        @Override
        public void showInfoMessage(String message) {
            throw new AssertionError(message);
        }

        @Override
        public void hideInfoMessage() {
        }

        @Override
        public void openConversation(ExtraConversation conversation) {
        }

        @Override
        public void replyToMessage(long messageId) {
        }
    }
}
