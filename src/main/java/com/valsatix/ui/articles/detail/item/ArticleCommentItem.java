/*
 * Copies a Comment into a display row holding its id, text, author and creation date reduced to a
 * LocalDate; subclasses change only the reported type.
 */
package com.valsatix.ui.articles.detail.item;

import com.valsatix.data.api.model.response.article.detail.Comment;

import org.threeten.bp.ZonedDateTime;

public class ArticleCommentItem implements ArticleItem {

    public long commentId;
    public String content;
    public org.threeten.bp.LocalDate created;
    public String author;

    public ArticleCommentItem(Comment comment) {
        commentId = comment.getId();
        content = comment.getContent();
        final ZonedDateTime created = comment.getCreated();
        // A missing creation time leaves created null, so whatever displays the row must handle a
        // null date.
        if (created != null) {
            this.created = created.toLocalDate();
        }
        author = comment.getAuthor();
    }

    @Override
    public int getType() {
        return Type.COMMENT;
    }
}
