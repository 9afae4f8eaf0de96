// Stand-in for Firebase messaging (com.google.firebase:firebase-messaging 17.3.4, not served by any
// registry): a started Service that hands each intent it receives to the callbacks the app
// overrides: a NEW_TOKEN intent (its "token" extra) to onNewToken, any other intent (its extras)
// to onMessageReceived. No network.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The real service also has onDeletedMessages, onMessageSent and onSendError callbacks; here every
 * intent other than NEW_TOKEN counts as a received message.
 */
public class FirebaseMessagingService extends Service {

    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
