package com.valsatix.manager.logging;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.c_2;

public final class CrashlyticsLogTree extends e.a.a_2.a_3 {

    @Override
    public final void a(int priority, String tag, String message, Throwable t) {

        // Logging is skipped entirely unless both checks pass, so these messages and throwables
        // are dropped silently.
        if (!c_2.c() || Crashlytics.getInstance() == null) {
            return;
        }

        Crashlytics.log(priority, tag, message);
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
