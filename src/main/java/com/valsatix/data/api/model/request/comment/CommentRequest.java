/*
 * Content body that also names a comment id; the text itself is kept by the superclass.
 */
package com.valsatix.data.api.model.request.comment;

public final class CommentRequest extends ContentRequest {

    private final long commentId;

    public CommentRequest(long commentId, String content) {
        super(content);

        this.commentId = commentId;
    }

}
