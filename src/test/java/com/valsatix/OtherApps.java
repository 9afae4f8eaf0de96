/*
 * Registers activities of other packages with Robolectric's package manager, so the app's implicit
 * intents resolve to a handler instead of finding none.
 */
package com.valsatix;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;

/** Test support: other apps on the phone, for the app's intents to reach. */
public final class OtherApps {

    private OtherApps() {
    }

    /** Another app on the phone, whose activity takes the action (for the type, if one is given). */
    public static void install(String name, String action, String type) throws IntentFilter.MalformedMimeTypeException {
        // The name "maps" gives package org.example.maps and activity org.example.maps.Main.
        ComponentName app = new ComponentName("org.example." + name, "org.example." + name + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents started as activities carry CATEGORY_DEFAULT, and a filter without it
        // does not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) {
            // A malformed MIME type makes addDataType throw, hence the throws clause.
            filter.addDataType(type);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }
}
