/*
 * An immutable conversation entry holding a date/time, category, body and commendation type,
 * marked @Parcel for Parceler.
 */
package com.valsatix.ui.commendations.conversation.model;

import org.parceler.Parcel;
import org.threeten.bp.ZonedDateTime;

@Parcel public class PraisesConversationItem implements ConversationItem {

    private final ZonedDateTime dateTime;
    private final String category;
    private final String commendationType;
    private final String body;

    /**
     * The argument order puts body before commendationType, unlike the field order; the Parcelable
     * reader passes them in this order.
     */
    public PraisesConversationItem(ZonedDateTime dateTime, String category,
                                   String body, String commendationType) {
        this.dateTime = dateTime;
        this.category = category;
        this.body = body;
        this.commendationType = commendationType;
    }

    @Override
    public int getType() {
        // Returns the same type code 1 for every instance, whatever its fields.
        return 1;
    }

    public ZonedDateTime getDateTime() {
        return dateTime;
    }

    public String getBody() {
        return body;
    }

    public String getCategory() {
        return category;
    }

    public String getCommendationType() {
        return commendationType;
    }
}
