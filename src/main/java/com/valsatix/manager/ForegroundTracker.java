/*
 * Counts started activities through the lifecycle callbacks and sets the foreground flag from that
 * count after every change; the other callbacks do nothing.
 */
package com.valsatix.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether the app is in the foreground: inForeground is true while one of its activities is
 * started. AuthRefreshCallAdapter reads it to open the login screen directly rather than post a
 * notification.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public volatile boolean inForeground;
    /**
     * During a switch the new activity starts before the old one stops, so the count goes 1, 2, 1
     * and the flag never drops to false.
     */
    private int started;

    public ForegroundTracker(Application application) {
        // Activities already started before this runs are never counted.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        inForeground = ++started > 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        inForeground = --started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
