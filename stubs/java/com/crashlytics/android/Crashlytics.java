// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics 2.9.x, not served by any
// registry): log lines, exceptions and user keys are kept in memory for this process and passed to
// android.util.Log; nothing is written to disk or sent over the network.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static calls reach the kit Fabric started; without one they only write to android.util.Log or do
 * nothing. With one, log lines and exceptions fill deques capped at 64 entries, dropping the
 * oldest, beside the keys and user fields.
 */
public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    private static final int MAX_ENTRIES = 64;

    private final Deque<String> logs = new ArrayDeque<>();
    private final Deque<Throwable> exceptions = new ArrayDeque<>();
    private final Map<String, String> keys = new LinkedHashMap<>();
    private String userName;
    private String userIdentifier;

    public Crashlytics() {
    }

    /** The kit started by Fabric.with, or null when Fabric has not started one. */
    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag != null ? tag : TAG, String.valueOf(msg));
        Crashlytics instance = getInstance();
        if (instance != null) {
            synchronized (instance) {
                add(instance.logs, tag + ": " + msg);
            }
        }
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Log.w(TAG, "logException", throwable);
        Crashlytics instance = getInstance();
        if (instance != null) {
            synchronized (instance) {
                add(instance.exceptions, throwable);
            }
        }
    }

    public static void setLong(String key, long value) {
        Crashlytics instance = getInstance();
        if (instance != null) {
            synchronized (instance) {
                instance.keys.put(key, Long.toString(value));
            }
        }
    }

    public static void setUserName(String name) {
        Crashlytics instance = getInstance();
        if (instance != null) {
            synchronized (instance) {
                instance.userName = name;
            }
        }
    }

    public static void setUserIdentifier(String identifier) {
        Crashlytics instance = getInstance();
        if (instance != null) {
            synchronized (instance) {
                instance.userIdentifier = identifier;
            }
        }
    }

    private static <T> void add(Deque<T> deque, T value) {
        if (deque.size() == MAX_ENTRIES) {
            deque.removeFirst();
        }
        deque.addLast(value);
    }
}
