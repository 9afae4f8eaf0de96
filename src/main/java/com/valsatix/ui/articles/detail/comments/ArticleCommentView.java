package com.valsatix.ui.articles.detail.comments;

import com.valsatix.data.api.model.response.article.detail.Comment;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;

import java.util.List;

/**
 * Screen operations the presenter calls. showLoading, then resetCommentInput on success or
 * unlockCommentInput on failure, bracket each post.
 */
public interface ArticleCommentView {

    void showLoading();
    void refreshSendButton();
    void resetCommentInput();
    void unlockCommentInput();
    void showMessage(String message);
    void showComments(List<ArticleCommentItem> items);
    void returnComment(Comment comment);
    void scrollToLatest();

}
