// Stand-in for Firebase instance id (com.google.firebase:firebase-iid 17.0.4, not served by any
// registry): the instance id and the push token are random ids made on this device once and kept
// in the app's SharedPreferences (in memory only if no application context can be found);
// deleteInstanceId() drops them so that new ones are made. Nothing goes over the network.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Only the default instance is served here: the real class also has getInstance(FirebaseApp),
 * getId() and getToken(authorizedEntity, scope).
 */
public class FirebaseInstanceId {

    private static final String PREFS = "com.google.firebase.iid.FirebaseInstanceId.standin";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private final SharedPreferences preferences;
    private final Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "FirebaseInstanceId");
            thread.setDaemon(true);
            return thread;
        }
    });
    private String memoryId;
    private String memoryToken;

    private FirebaseInstanceId(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            Context context = applicationContext();
            // The real getInstance() throws IllegalStateException when the default FirebaseApp is
            // not initialised; here no FirebaseApp is consulted at all.
            instance = new FirebaseInstanceId(context == null ? null
                    : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** The current (id, token) pair, made on a worker thread; listeners run on the main thread. */
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.call(executor, new Callable<InstanceIdResult>() {
            @Override
            public InstanceIdResult call() {
                final String id;
                final String token;
                synchronized (FirebaseInstanceId.this) {
                    id = loadOrCreate(KEY_ID);
                    token = loadOrCreate(KEY_TOKEN);
                }
                return new InstanceIdResult() {
                    @Override
                    public String getId() {
                        return id;
                    }

                    @Override
                    public String getToken() {
                        return token;
                    }
                };
            }
        });
    }

    /** The current push token, made and stored on first use. */
    public synchronized String getToken() {
        // Unlike the real getToken(), which returns null and starts generation when no token
        // exists yet, this one makes and stores a token at once on the calling thread.
        return loadOrCreate(KEY_TOKEN);
    }

    /** Drops the id and the token; the next request makes new ones. Not on the main thread. */
    public synchronized void deleteInstanceId() throws IOException {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null && mainLooper == Looper.myLooper()) {
            throw new IOException("MAIN_THREAD");
        }
        memoryId = null;
        memoryToken = null;
        if (preferences != null) {
            preferences.edit().remove(KEY_ID).remove(KEY_TOKEN).commit();
        }
    }

    private String loadOrCreate(String key) {
        String value = preferences != null ? preferences.getString(key, null)
                : KEY_ID.equals(key) ? memoryId : memoryToken;
        if (value != null) {
            return value;
        }
        value = KEY_ID.equals(key) ? newId() : newToken();
        if (preferences != null) {
            preferences.edit().putString(key, value).commit();
        } else if (KEY_ID.equals(key)) {
            memoryId = value;
        } else {
            memoryToken = value;
        }
        return value;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String newToken() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        StringBuilder token = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        return token.toString();
    }

    /** getInstance() takes no Context, so the running application is looked up in the framework. */
    private static Context applicationContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application instanceof Context ? (Context) application : null;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
