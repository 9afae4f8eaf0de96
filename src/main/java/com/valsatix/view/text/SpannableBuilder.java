/*
 * SpannableStringBuilder that can append a piece of text and style just that piece with one or
 * more spans, skipping empty input.
 */
package com.valsatix.view.text;

import android.text.SpannableStringBuilder;

import com.valsatix.util.StringUtils;

public final class SpannableBuilder extends SpannableStringBuilder {

    public SpannableBuilder() {
    }

    public SpannableBuilder(CharSequence text) {
        super(text);
    }

    public SpannableBuilder appendSpan(CharSequence text, Object style) {
        if (StringUtils.isEmpty(text)) return this;
        int start = length();
        append(text);
        // The range runs from the old length to the new one, so appending "ab" after "xyz" styles
        // 3 to 5.
        setSpan(style, start, length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder appendSpans(CharSequence text, Object... style) {
        if (text == null || text.length() == 0) return this;
        int start = length();
        append(text);
        for (Object s : style)
            setSpan(s, start, length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
