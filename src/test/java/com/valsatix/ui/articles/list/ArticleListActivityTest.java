/*
 * Opens the news list as a logged-in user, checks the article ids in adapter order and the first
 * card's title and meta text as rendered, then taps the second card and checks the intent it
 * starts. Order is read from the adapter, while the card text is read from the RecyclerView's
 * first child view, which only exists once layout has run.
 */
package com.valsatix.ui.articles.list;

import static com.valsatix.Views.tapPosition;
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
import com.valsatix.ui.articles.detail.ArticleActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/** The school news (GET articles): cards newest first; a card opens its article. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ArticleListActivityTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Before
    public void setUp() throws Exception {
        AppGraph.forgetProcess();
    }

    @Test
    public void listsTheArticlesAndOpensOne() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        ArticleListAdapter adapter = (ArticleListAdapter) ((RecyclerView) activity.findViewById(R.id.rv_articles)).getAdapter();
        idleUntil("the articles", () -> adapter.getItemCount() > 0);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) ids.add(adapter.getItemId(i));
        // getItemId yields each article's id, so this checks the order 501, 502, 503.
        assertEquals(List.of(501L, 502L, 503L), ids);
        // the first card as shown
        idleUntil("the cards on screen", () -> activity.recyclerView.getChildCount() > 0);
        View card = activity.recyclerView.getChildAt(0);
        assertEquals("Christmas concert", ((TextView) card.findViewById(R.id.tv_article_title)).getText().toString());
        // The card's meta line says "recommendations", while the article screen's stats row says
        // "recommended".
        assertEquals("2 comments, 12 recommendations", ((TextView) card.findViewById(R.id.vt_article_meta)).getText().toString());

        // Taps position 1, which is the second card, so article 502 should open.
        tapPosition(activity.recyclerView, 1);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        // The extra's key is spelled out in full, and the default of 0 makes a missing extra fail
        // this check.
        assertEquals(502, article.getLongExtra("com.valsatix.ui.article.detail.ArticleActivity.articleId", 0));
    }
}
