/*
 * Immutable value holding a conversation's id, recipient id, title and seen flag. The Parcel
 * annotation lets Parceler wrap it, and the wrapper reads fields through the getters and rebuilds
 * the object through the constructor.
 */
package com.valsatix.ui.messages.model;

import org.parceler.Parcel;

@Parcel
public class ExtraConversation {

    private final long conversationId;

    private final long recipientId;

    private final String title;

    private final boolean seen;

    public ExtraConversation(long conversationId, long recipientId, String title, boolean seen) {
        this.conversationId = conversationId;
        this.recipientId = recipientId;
        this.title = title;
        this.seen = seen;
    }

    public long getConversationId() {
        return conversationId;
    }

    public long getRecipientId() {
        return recipientId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSeen() {
        return seen;
    }
}
