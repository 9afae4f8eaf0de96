/*
 * Base message body holding the text and attachment ids. Subclasses add their own fields and pass
 * these two through this constructor.
 */
package com.valsatix.data.api.model.request.absence;

import java.util.List;

public class MessageRequest {

    private final String message;
    private final List<Long> attachmentIds;

    public MessageRequest(String message, List<Long> attachmentIds) {
        this.message = message;
        this.attachmentIds = attachmentIds;
    }

}
