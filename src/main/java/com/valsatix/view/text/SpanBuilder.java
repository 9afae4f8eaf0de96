/*
 * Builds styled text with nested spans the way open and close tags work: pushSpan remembers the
 * current length with a span, and popSpan applies the newest open span from that mark to the
 * current end. build closes whatever is still open, innermost first, and returns the builder
 * itself.
 */
package com.valsatix.view.text;

import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SpanBuilder {

    private final SpannableBuilder builder = new SpannableBuilder();
    private final Deque<SpanMark> spanStack = new ArrayDeque<>();

    public SpanBuilder append(String text) {
        builder.append(text);
        return this;
    }

    public SpanBuilder append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public SpanBuilder pushSpan(Object span) {
        spanStack.addLast(new SpanMark(builder.length(), span));
        return this;
    }

    public SpanBuilder popSpan() {
        // With no open span, removeLast throws NoSuchElementException.
        SpanMark mark = spanStack.removeLast();
        builder.setSpan(mark.span, mark.start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        while (!spanStack.isEmpty()) {
            popSpan();
        }
        return builder;
    }

    static final class SpanMark {

        final int start;
        final Object span;

        SpanMark(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
