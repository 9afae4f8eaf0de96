/*
 * Feed card that reuses the article item layout. A click opens the article whose id is held in
 * articleId, and inject wires FeedActions from MainActivity's component.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;

import butterknife.OnClick;

import com.valsatix.ui.articles.list.base.BaseArticleItemLayout;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;

public class FeedArticleLayout extends BaseArticleItemLayout {

  @Inject FeedActions feedActions;

  private long articleId;

  public FeedArticleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @OnClick
  public void onClicked() {
    feedActions.openArticle(articleId);
  }

  @Override
  public final void inject() {
    MainActivity activity = (MainActivity) getContext();
    // This cast requires the view to live in a MainActivity.
    activity.component.articleLayoutBuilder().getComponent().inject(this);
  }
}
