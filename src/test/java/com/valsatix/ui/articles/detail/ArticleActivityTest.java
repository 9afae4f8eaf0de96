/*
 * Drives the article screen and its comment-thread screen against the school server rule. A test
 * logs in, builds ArticleActivity for article 501 and polls with idleUntil until the adapter has
 * loaded, since loading runs in the background. The thread screen is built from the intent the
 * article screen started for a result, and its result is handed back through onActivityResult to
 * make the article reload. The header and comments helpers flatten the adapter's items into
 * strings, so a whole list is checked in one comparison.
 */
package com.valsatix.ui.articles.detail;

import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;
import com.valsatix.ui.articles.detail.item.ArticleContentItem;
import com.valsatix.ui.articles.detail.item.ArticleImageItem;
import com.valsatix.ui.articles.detail.item.ArticleItem;
import com.valsatix.ui.articles.detail.item.ArticleReplyItem;
import com.valsatix.ui.articles.detail.item.ArticleStatsItem;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * An article (GET articles/{id}) with its comment thread (GET articles/{id}/comments): a reply to
 * a comment is written on the thread screen (POST articles/{id} {content, comment_id}), a new
 * comment on the article screen (POST articles/{id} {content}).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ArticleActivityTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Before
    public void setUp() throws Exception {
        // Only before each test: the next test's forgetProcess clears what this one left.
        AppGraph.forgetProcess();
    }

    @Test
    public void showsTheArticleAndTakesRepliesAndComments() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        Application app = RuntimeEnvironment.getApplication();
        // setup takes the activity through create, start and resume, which starts the loading that
        // the next line waits for.
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, ArticleActivity.newIntent(app, 501)).setup().get();
        ArticleAdapter adapter = adapter(article);
        // Both lists must be non-null: the article and its comments arrive from two separate
        // requests.
        idleUntil("the article", () -> adapter.items != null && adapter.comments != null);
        // The header lists only image, content and stats items, in adapter order; comment items
        // and any other kinds are skipped by header.
        assertEquals(List.of("image", "Christmas concert", "2 comments, 12 recommended"), header(adapter));
        // Comment 5011 comes first as a top-level row, and its reply follows, labelled with its
        // parent id 5011.
        assertEquals(List.of("5011 Petra Horvat: Looking forward to it!",
                "  reply to 5011: Maja Kos: Thank you, see you there!"), comments(adapter));

        // a reply row opens its comment's thread
        article.onReply(adapter.comments.get(1));
        // Robolectric records the started activity instead of launching it, so the test builds the
        // thread screen itself from the recorded intent.
        ShadowActivity.IntentForResult open = shadowOf(article).getNextStartedActivityForResult();
        ArticleCommentActivity thread = Robolectric.buildActivity(ArticleCommentActivity.class, open.intent).setup().get();
        ArticleAdapter threadAdapter = adapter(thread);
        idleUntil("the thread", () -> threadAdapter.comments != null);
        // The thread screen is expected to list exactly the same comment rows, in the same order,
        // as the article screen.
        assertEquals(comments(adapter), comments(threadAdapter));

        ((EditText) thread.findViewById(R.id.et_user_input)).setText("We will bring cookies.");
        thread.findViewById(R.id.btn_send_user_input).performClick();
        // Waiting for the count to reach 3 shows that the thread reloaded after the post, going
        // from 2 comments to 3.
        idleUntil("the reply", () -> threadAdapter.comments.size() == 3);
        assertEquals("  reply to 5011: Ana Novak: We will bring cookies.", comments(threadAdapter).get(2));
        // After a successful post the input is emptied.
        assertEquals("", ((EditText) thread.findViewById(R.id.et_user_input)).getText().toString());
        thread.onBackPressed();
        // Going back must set RESULT_OK; that code is what the article screen checks in order to
        // reload.
        assertEquals(Activity.RESULT_OK, shadowOf(thread).getResultCode());

        // back on the article, which reloads
        article.onActivityResult(open.requestCode, Activity.RESULT_OK, shadowOf(thread).getResultIntent());
        // Results are not delivered automatically here, so the line above calls onActivityResult
        // with the recorded request code.
        idleUntil("the reloaded comments", () -> adapter.comments.size() == 3);
        assertEquals(comments(threadAdapter), comments(adapter));
        // The stats row changes from 2 to 3 comments, while the recommended count stays at 12.
        assertEquals("3 comments, 12 recommended", header(adapter).get(2));

        // a comment on the article itself comes last, with no parent
        article.commentEditText.setText("Can grandparents come too?");
        article.commentSend.performClick();
        idleUntil("the comment", () -> adapter.comments.size() == 4);
        // The new comment's id is chosen by the server, so only its digits are matched; the first
        // argument prints the actual row if the match fails.
        assertTrue(comments(adapter).get(3), comments(adapter).get(3).matches("\\d+ Ana Novak: Can grandparents come too\\?"));
    }

    @Test
    public void aPostThatTheServerRefusesKeepsWhatWasTyped() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class,
                ArticleActivity.newIntent(RuntimeEnvironment.getApplication(), 501)).setup().get();
        ArticleAdapter adapter = adapter(article);
        idleUntil("the article", () -> adapter.comments != null);
        // the server takes no blank comment
        assertRefusedAndKept(article);

        // Index 0 is the top-level comment 5011, whose thread is opened for the second refusal
        // check.
        article.onReply(adapter.comments.get(0));
        ArticleCommentActivity thread = Robolectric.buildActivity(ArticleCommentActivity.class,
                shadowOf(article).getNextStartedActivityForResult().intent).setup().get();
        idleUntil("the thread", () -> adapter(thread).comments != null);
        assertRefusedAndKept(thread);
    }

    /**
     * Sends three spaces and requires the input to be disabled as soon as the click happens,
     * enabled again once the refusal arrives, and still holding the same three spaces.
     */
    private static void assertRefusedAndKept(Activity screen) {
        EditText input = screen.findViewById(R.id.et_user_input);
        input.setText("   ");
        screen.findViewById(R.id.btn_send_user_input).performClick();
        assertFalse(input.isEnabled());
        idleUntil("the refusal", input::isEnabled);
        assertEquals("   ", input.getText().toString());
    }

    /**
     * Both screens use an ArticleAdapter but in different RecyclerViews, chosen here by the
     * activity's type.
     */
    private static ArticleAdapter adapter(Activity activity) {
        return (ArticleAdapter) ((RecyclerView) activity.findViewById(
                activity instanceof ArticleActivity ? R.id.rv_article : R.id.rv_article_comment)).getAdapter();
    }

    private static List<String> header(ArticleAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (ArticleItem item : adapter.items) {
            if (item instanceof ArticleImageItem) out.add("image");
            else if (item instanceof ArticleContentItem) out.add(((ArticleContentItem) item).title);
            else if (item instanceof ArticleStatsItem) {
                ArticleStatsItem stats = (ArticleStatsItem) item;
                // Worked: 2 comments and 12 recommended give "2 comments, 12 recommended".
                out.add(stats.commentsCount + " comments, " + stats.recommendedCount + " recommended");
            }
        }
        return out;
    }

    private static List<String> comments(ArticleAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (ArticleCommentItem c : adapter.comments) {
            // A reply row is labelled with its parent's id and indented by two spaces; a top-level
            // row starts with its own id.
            out.add(c instanceof ArticleReplyItem
                    ? "  reply to " + ((ArticleReplyItem) c).parentId + ": " + c.author + ": " + c.content
                    : c.commentId + " " + c.author + ": " + c.content);
        }
        return out;
    }
}
