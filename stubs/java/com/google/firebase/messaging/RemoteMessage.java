// Stand-in for Firebase messaging (com.google.firebase:firebase-messaging 17.3.4, not served by any
// registry): a received push message, wrapping the extras of the intent that delivered it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Only getFrom and getData exist here; the real class also offers getMessageId, getNotification,
 * getSentTime, getTtl and other accessors.
 */
public final class RemoteMessage {

    private final Bundle extras;
    private Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.extras = extras != null ? extras : new Bundle();
    }

    /** The sender, as given in the "from" extra. */
    public String getFrom() {
        return extras.getString("from");
    }

    /**
     * The string extras without the transport keys (any key starting with "google." or "gcm.",
     * and from, message_type and collapse_key); built on first use.
     */
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type")
                        && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }
}
