/*
 * Sets a view's top margin on its existing layout params, which must be margin params for the cast
 * to work.
 */
package com.valsatix.view.util;

import android.view.View;
import android.view.ViewGroup;

public final class MarginUtils {

    public static void setTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
    }
}
