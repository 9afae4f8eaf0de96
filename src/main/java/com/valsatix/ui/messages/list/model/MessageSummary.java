/*
 * Summary of one conversation for the list, with every field final except the seen flag; getId
 * exposes the id through Identifiable.
 */
package com.valsatix.ui.messages.list.model;

import com.valsatix.manager.selection.Identifiable;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class MessageSummary implements Identifiable {

    public final long id;
    public final String subject;
    public final boolean hasAttachments;
    public final ZonedDateTime date;
    /**
     * The only mutable field, so the read state can change after construction.
     */
    public boolean seen;
    public final List<Participant> participants;
    public final boolean draft;
    public final Participant replyTo;

    public MessageSummary(long id, String subject, boolean hasAttachments, ZonedDateTime date,
                          boolean seen, List<Participant> participants, Participant replyTo, boolean draft) {
        this.id = id;
        this.subject = subject;
        this.hasAttachments = hasAttachments;
        this.date = date;
        this.seen = seen;
        // Stored as given, without copying; toMessageSummary passes a list without the current
        // user.
        this.participants = participants;
        this.draft = draft;
        // Null when the conversation has none.
        this.replyTo = replyTo;
    }

    @Override
    public long getId() {
        return id;
    }
}
