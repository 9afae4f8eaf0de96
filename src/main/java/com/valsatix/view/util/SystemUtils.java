/*
 * Returns the platform line separator, using System.lineSeparator from KitKat on and the
 * line.separator property before that.
 */
package com.valsatix.view.util;

public final class SystemUtils {

    public static String getLineSeparator() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            return System.lineSeparator();
        } else {
            return System.getProperty("line.separator");
        }
    }
}
