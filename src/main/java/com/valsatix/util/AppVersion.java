/*
 * A static helper that asks the package manager about the app's own package; the private
 * constructor keeps it from being instantiated.
 */
package com.valsatix.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, read from its package info.
 */
public final class AppVersion {

    private AppVersion() {
    }

    /**
     * The manifest's versionName; an empty string if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A manifest without versionName gives null here, which is turned into the same empty
            // string as an unreadable package.
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
