/*
 * A Timber tree that forwards each log line to Crashlytics, plus the throwable when present, and
 * drops output until Fabric and Crashlytics are initialized.
 */
package com.valsatix.manager.logging;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public final class CrashlyticsLogTree extends timber.log.Timber.Tree {

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {

        if (!Fabric.isInitialized() || Crashlytics.getInstance() == null) {
            return;
        }

        Crashlytics.log(priority, tag, message);
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
