/*
 * Sets a TextView's text only when equals reports it differs from the current text.
 */
package com.valsatix.view.util;

import android.widget.TextView;

public final class TextViewUtils {

    public static void setTextIfChanged(TextView textView, CharSequence text) {
        if (!textView.getText().equals(text)) {
            textView.setText(text);
        }
    }
}
