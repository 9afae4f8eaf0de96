/*
 * Text-and-attachments part of a composed message, nested inside SentMessageRequest by its
 * constructor.
 */
package com.valsatix.data.api.model.request.message.compose;

import java.util.List;

public final class MessageContent {

    private String message;
    private List<Long> attachmentIds;

    public MessageContent(String message, List<Long> attachmentIds) {
        this.message = message;
        this.attachmentIds = attachmentIds;
    }

}
