/*
 * Comment row for a reply that keeps the id of the top-level comment it answers, so a click opens
 * the reply view for that parent.
 */
package com.valsatix.ui.articles.detail.item;

import com.valsatix.data.api.model.response.article.detail.Comment;

public final class ArticleReplyItem extends ArticleCommentItem {

    public long parentId;

    public ArticleReplyItem(long parentId, Comment reply) {
        super(reply);
        this.parentId = parentId;
    }

    @Override
    public int getType() {
        return Type.COMMENT_REPLY;
    }
}
