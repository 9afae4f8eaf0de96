package com.valsatix.service.push.receive;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.valsatix.App;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class PushReceivedService extends FirebaseMessagingService implements PushReceiver {

    MessageHandler messageHandler;

    @Override
    public void onCreate() {
        super.onCreate();

        ((App) getApplicationContext()).component
                .pushReceivedServiceBuilder()
                .setModule(ReceiverModuleHolder.receiverModule != null ?
                        ReceiverModuleHolder.receiverModule : new PushReceiverModule(this))
                .build()
                .inject(this);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        message.a.getString("from");

        // Collect the string extras as the message data on first access
        if (message.b == null) {
            Bundle extras = message.a;
            final ArrayMap<String, String> stringMap = new ArrayMap<>();

            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;
                    // Keeps only string extras and drops transport keys: any key prefixed google.
                    // or gcm., plus from, message_type and collapse_key. For example, {from,
                    // google.sent_time, message} becomes {message}.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        stringMap.put(key, strValue);
                    }
                }
            }

            // Caches the map on the message, so later access skips the rebuild.
            message.b = stringMap;
        }

        Map<String, String> data = message.b;

        messageHandler.handle(data);
    }
}
