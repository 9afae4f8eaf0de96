/*
 * Body for composing a message: recipients, subject and nested content, plus a send flag and a
 * sync id.
 */
package com.valsatix.data.api.model.request.message.compose;

import java.util.List;
import java.util.UUID;

public final class SentMessageRequest {

    private final boolean send;
    private final String syncId;
    private final long[] recipientIds;
    private final String subject;
    private final MessageContent content;

    public SentMessageRequest(boolean draft, String subject, String message, long[] recipientIds, List<Long> attachmentIds) {
        // Inverted from draft, so passing draft true sends send false.
        this.send = !draft;
        // A new random UUID is generated on every construction, so building the same message twice
        // gives different ids.
        this.syncId = UUID.randomUUID().toString();
        this.subject = subject;
        this.content = new MessageContent(message, attachmentIds);
        this.recipientIds = recipientIds;
    }

}
