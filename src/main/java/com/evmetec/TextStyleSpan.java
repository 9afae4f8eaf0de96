/*
 * Applies a text style, pixel size and colours to a span while passing no font family, so the
 * family is left unchanged.
 */
package com.evmetec;

import android.content.res.ColorStateList;
import android.text.style.TextAppearanceSpan;

public class TextStyleSpan extends TextAppearanceSpan {
    public TextStyleSpan(int textStyle, int textSize,
                         ColorStateList textColor, ColorStateList textColorLink) {
        super(null, textStyle, textSize, textColor, textColorLink);
    }
}
