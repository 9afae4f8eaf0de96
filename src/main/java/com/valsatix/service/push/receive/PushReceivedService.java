/*
 * Receives push messages. onCreate builds the receive subcomponent, using ReceiverModuleHolder's
 * module when one is set and otherwise a new PushReceiverModule for this service, and injects the
 * MessageHandler. onMessageReceived passes each message's data map to that handler.
 */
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
                .getPushReceiveComponent()
                .setModule(ReceiverModuleHolder.receiverModule != null ?
                        ReceiverModuleHolder.receiverModule : new PushReceiverModule(this))
                .build()
                .inject(this);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        message.getFrom();

        Map<String, String> data = message.getData();

        messageHandler.handle(data);
    }
}
