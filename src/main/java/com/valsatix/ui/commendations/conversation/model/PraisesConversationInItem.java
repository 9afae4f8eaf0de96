/*
 * Incoming commendation entry held as six immutable values, made parcelable through its generated
 * wrapper, which writes and reads them in a fixed order.
 */
package com.valsatix.ui.commendations.conversation.model;

import org.parceler.Parcel;
import org.threeten.bp.ZonedDateTime;

/**
 * Incoming conversation entry: a commendation as it was received, with its sender and subject.
 * getType() always returns 0 for this class.
 */
@Parcel public class PraisesConversationInItem implements ConversationItem {

    /**
     * Field order matters to the wrapper: write reads these through the getters, and read passes
     * them back into the constructor in the same order, so adding or reordering a field means
     * changing the wrapper too.
     */
    private final ZonedDateTime dateTime;
    private final String category;
    private final String sender;
    private final String subject;
    private final String body;
    /**
     * May be null; the wrapper writes a null here and restores it as null.
     */
    private final String commendationType;

    public PraisesConversationInItem(ZonedDateTime dateTime, String category, String sender,
                                     String subject, String body, String commendationType) {
        this.dateTime = dateTime;
        this.category = category;
        this.sender = sender;
        this.subject = subject;
        this.body = body;
        this.commendationType = commendationType;
    }

    @Override
    public int getType() {
        return 0;
    }

    public ZonedDateTime getDateTime() {
        return dateTime;
    }

    public String getCategory() {
        return category;
    }

    public String getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getCommendationType() {
        return commendationType;
    }
}
