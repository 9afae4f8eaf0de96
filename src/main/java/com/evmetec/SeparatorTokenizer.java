/*
 * Splits the text of a MultiAutoCompleteTextView into tokens at any of a set of separator
 * characters, and appends a separator after a completed token. findTokenStart and findTokenEnd
 * scan outward from the cursor to the nearest separator, and terminateToken chooses which
 * separator to append.
 */
package com.evmetec;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;

public final class SeparatorTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    ArrayList<Character> separators;

    SeparatorTokenizer(char[] separators) {
        this.separators = new ArrayList<>(separators.length);
        for (char separator : separators) {
            this.separators.add(separator);
        }
    }

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        while (i > 0 && !separators.contains(text.charAt(i - 1))) {
            i--;
        }
        // Leading spaces are skipped; e.g. "a, bc" with separator ',' and cursor 5 walks back to
        // 2, then skips the space to start 3.
        while (i < cursor && text.charAt(i) == ' ') {
            i++;
        }
        return i;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();
        while (i < len) {
            if (separators.contains(text.charAt(i))) {
                return i;
            }
            i++;
        }
        return len;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();

        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }

        // Trailing spaces are ignored here, so "a, " already counts as terminated and comes back
        // unchanged.
        if (i > 0 && separators.contains(text.charAt(i - 1))) {
            return text;
        } else {
            Character c = separators.get(0);
            // A space is passed over when another separator exists, so separators {' ', ','}
            // append ", "; at least one separator is needed or get(0) throws.
            if (separators.size() > 1 && separators.get(0) == ' ') {
                c = separators.get(1);
            }
            String separator = c + " ";
            if (text instanceof Spanned) {
                SpannableString sp = new SpannableString(text + separator);
                // Spans of the original text are copied onto the longer string at the same
                // offsets.
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                return sp;
            } else {
                return text + separator;
            }
        }
    }
}
