/*
 * Receives everything the presenter displays: full row lists, single updated rows, the comment
 * list, the reply target, and the loading, sending and error states.
 */
package com.valsatix.ui.articles.detail;

import com.valsatix.data.api.model.response.article.detail.Comment;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;
import com.valsatix.ui.articles.detail.item.ArticleItem;

import java.util.List;

public interface ArticleView {

    /**
     * Used to replace one row, such as the stats row that recommend updates twice.
     */
    void showItem(ArticleItem item);

    void showItems(List<ArticleItem> items);

    void showComments(List<ArticleCommentItem> comments);

    /**
     * The comment may be null when the clicked row's parent id is not in the presenter's map.
     */
    void showReply(long articleId, Comment comment);

    void showError(String message);

    void hideLoading();

    void hideCommentLoading();

    void showLoadError();

    void refreshSendButton();

    void showSendingComment();

    void hideSendingComment();

    void unlockCommentInput();

    void scrollToLatest();
}
