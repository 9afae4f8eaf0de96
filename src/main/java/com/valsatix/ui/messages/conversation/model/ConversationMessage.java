/*
 * Immutable UI message built from an API thread message. Its id and text come from that message,
 * while subject, ownership, initial flag, sender name, date and attachments are supplied by the
 * caller.
 */
package com.valsatix.ui.messages.conversation.model;

import com.valsatix.data.api.model.response.messages.thread.ThreadMessage;
import com.valsatix.manager.selection.Identifiable;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class ConversationMessage implements Identifiable {
    public final long messageId;
    public final String message;
    public final boolean mine;
    public final ZonedDateTime date;

    /**
     * Null when the message has no attachments, because toFiles returns null in that case.
     */
    public final List<UiApiFile> attachments;

    public final String subject;
    public final String senderName;
    public final boolean initial;

    public ConversationMessage(ThreadMessage message, String subject,
                               boolean mine, boolean initial,
                               String senderName, ZonedDateTime date, List<UiApiFile> attachments) {
        this.subject = subject;
        this.initial = initial;
        this.attachments = attachments;

        this.messageId = message.id;
        this.message = message.message;
        this.mine = mine;
        this.senderName = senderName;
        this.date = date;
    }

    /**
     * The Identifiable id is the message id.
     */
    @Override public final long getId() {
        return messageId;
    }
}
