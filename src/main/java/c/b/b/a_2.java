package c.b.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether the app is in the foreground: a is true while one of its activities is started.
 * AuthRefreshCallAdapter reads it to open the login screen directly rather than post a
 * notification.
 */
public final class a_2 implements Application.ActivityLifecycleCallbacks {

    public volatile boolean a;
    private int started;

    public a_2(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        a = ++started > 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        a = --started > 0;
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
