/*
 * Request body carrying a single content string, extended by CommentRequest.
 */
package com.valsatix.data.api.model.request.comment;

public class ContentRequest {

    private final String content;

    public ContentRequest(String content) {
        this.content = content;
    }

}
