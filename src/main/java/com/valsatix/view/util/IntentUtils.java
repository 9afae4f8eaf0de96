/*
 * Checks whether some activity can handle an intent, and rejects null arguments with
 * IllegalArgumentException.
 */
package com.valsatix.view.util;

import android.app.Activity;
import android.content.Intent;

public final class IntentUtils {

    public static boolean canResolveIntent(Activity activity, Intent intent) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        if (intent == null) {
            throw new IllegalArgumentException("intent is null");
        }
        // A null result from resolveActivity means no activity matches the intent.
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }
}
