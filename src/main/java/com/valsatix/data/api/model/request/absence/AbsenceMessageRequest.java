/*
 * Extends the message body with the ids of the absences it refers to; the superclass holds the
 * text and attachments.
 */
package com.valsatix.data.api.model.request.absence;

import java.util.List;

public final class AbsenceMessageRequest extends MessageRequest {

    private final List<Long> absenceIds;

    public AbsenceMessageRequest(String message, List<Long> attachmentIds, List<Long> absenceIds) {
        super(message, attachmentIds);
        this.absenceIds = absenceIds;
    }

}
