/*
 * Concrete article row that gets its ImageLoader from the injector of the ArticleListActivity it
 * was inflated in. Otherwise it forwards bind to the base layout.
 */
package com.valsatix.ui.articles.list.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.valsatix.ui.articles.list.ArticleListActivity;
import com.valsatix.ui.articles.list.ArticleListComponent;
import com.valsatix.ui.articles.list.base.BaseArticleItemLayout;

public class ArticleItemLayout extends BaseArticleItemLayout {

  public ArticleItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * getContext() must be an ArticleListActivity whose component is already set; otherwise the
   * casts or the chained call fail during construction.
   */
  @Override
  public final void inject() {
    ((ArticleListComponent) ((ArticleListActivity) getContext()).component)
      .getComponent()
      .createInjector()
      .inject(this);
  }

  @Override
  public final void bind(String title, String summary,
                   String imageUrl, int commentCount, int recommendCount) {
    super.bind(title, summary, imageUrl, commentCount, recommendCount);
  }
}
