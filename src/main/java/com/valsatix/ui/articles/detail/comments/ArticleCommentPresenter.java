/*
 * Operations the activity calls: loadThread on create, postComment on send, finish on leaving,
 * dispose on destroy.
 */
package com.valsatix.ui.articles.detail.comments;

import com.valsatix.data.api.model.response.article.detail.Comment;

public interface ArticleCommentPresenter {

    void postComment(CharSequence text);

    void loadThread(long articleId, Comment rootComment);

    void dispose();

    void finish();

}
