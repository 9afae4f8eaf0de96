/*
 * Static helpers for bold and italic spans and for styling a whole piece of text in a new
 * SpannableString.
 */
package com.valsatix.view.text;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

public final class SpanUtils {

    public static CharacterStyle italicSpan() {
        return new StyleSpan(Typeface.ITALIC);
    }

    public static CharacterStyle boldSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    public static SpannableString applySpan(CharSequence text, Object style) {
        // Null text yields an empty SpannableString with no span applied.
        if (text == null) {
            return new SpannableString("");
        }
        SpannableString formatted = new SpannableString(text);
        // The span stays off text inserted at either end.
        formatted.setSpan(style, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return formatted;
    }
}
