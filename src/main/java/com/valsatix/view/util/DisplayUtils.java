/*
 * Converts between dp, sp and pixels using the display metrics of the given resources.
 */
package com.valsatix.view.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {

    public static int dpToPx(float dp, Resources resources) {
        final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, resources.getDisplayMetrics());
        // Truncates and never returns less than 1: 0.3 dp at density 1 gives 0, which is returned
        // as 1.
        return Math.max(1, px);
    }

    public static float pxToDp(float px, Resources resources) {
        return px / (resources.getDisplayMetrics().densityDpi / 160f);
    }

    public static float pxToSp(float px, Resources resources) {
        return px / resources.getDisplayMetrics().scaledDensity;
    }
}
