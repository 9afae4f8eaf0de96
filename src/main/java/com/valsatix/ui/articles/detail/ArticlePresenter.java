/*
 * Declares what the article screen can ask its presenter to do, from loading and commenting to
 * recommending and stopping.
 */
package com.valsatix.ui.articles.detail;

import com.valsatix.ui.articles.detail.item.ArticleCommentItem;

public interface ArticlePresenter  {

    void loadArticle(long articleId);

    void refresh();

    void sendComment(CharSequence text);

    void onItemClick(ArticleCommentItem item);

    void recommend();

    void stop();
}
