/*
 * Message body carrying text, attachment ids and a sync id.
 */
package com.valsatix.data.api.model.request.message;

import java.util.List;
import java.util.UUID;

public final class SyncedMessageRequest {

    private final String syncId;
    private final String message;
    private final List<Long> attachmentIds;

    public SyncedMessageRequest(UUID syncId, String message, List<Long> attachmentIds) {
        // Stored as the UUID's canonical hyphenated string; a null syncId throws
        // NullPointerException at this line.
        this.syncId = syncId.toString();
        this.message = message;
        this.attachmentIds = attachmentIds;
    }

}
