/*
 * Registers the device for push again whenever the messaging service reports a new token. onCreate
 * injects the PushManager through the app's push component; onNewToken then starts the retrying
 * registration on the IO scheduler, and onDestroy unsubscribes from the registration if it is
 * still running.
 */
package com.valsatix.service.push;

import com.valsatix.App;
import com.valsatix.manager.push.PushManager;
import com.google.firebase.messaging.FirebaseMessagingService;

import rx.Subscription;

public class InstanceIdService extends FirebaseMessagingService {

    /**
     * Package-private so the members injector can set it. It stays null until onCreate injects it,
     * so onNewToken relies on onCreate having run first.
     */
    PushManager pushManager;

    private Subscription subscription;

    @Override
    public void onCreate() {
        super.onCreate();

        ((App) getApplicationContext()).component.getPushComponent().build().inject(this);
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);

        rx.Completable subscribe = pushManager.registerWithRetry()
                .subscribeOn(rx.schedulers.Schedulers.io());

        Subscription subject = subscribe.subscribe();

        subscription = subject;
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
