/*
 * Text view built from segments, one per line, each optionally ellipsized to fit the view's width.
 * Segments are kept in a list so onMeasure can rebuild the whole text at the measured width.
 * appendSegment shows a new segment at once using the current width, which is 0 before the first
 * layout, so nothing is ellipsized until measuring. When a Spanned segment is shortened, its spans
 * are moved onto the shortened text with offsets shifted past the ellipsis.
 */
package com.valsatix.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.valsatix.util.StringUtils;
import com.valsatix.view.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiLineTextView extends AppCompatTextView {
    private final SpannableStringBuilder textBuilder;
    private final List<Segment> segments;
    /**
     * The range reported by TextUtils.ellipsize's callback, which is the part of the original text
     * replaced by the ellipsis; -1 when no range has been reported for the current segment.
     */
    private int visibleEnd;
    private int visibleStart;

    public MultiLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textBuilder = new SpannableStringBuilder();
        this.segments = new ArrayList<>();
        this.visibleEnd = -1;
        this.visibleStart = -1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit the width is set to 0, which turns off ellipsizing in layoutSegment.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = 0;
        }
        // Rebuilt on every measure so each ellipsis follows the current width.
        textBuilder.clear();
        for (Segment segment : segments) {
            layoutSegment(textBuilder, segment.text, segment.ellipsize,
                    widthSize);
        }
        // Set before super.onMeasure so the measured size matches the rebuilt text.
        setText(textBuilder);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void clear() {
        this.segments.clear();
        setText(null);
    }

    public final void appendSegment(CharSequence segment,
                                    TextUtils.TruncateAt ellipsize) {
        // Segments that StringUtils.isEmpty reports empty are not stored or shown.
        if (StringUtils.isEmpty(segment)) return;

        segments.add(new Segment(segment, ellipsize));

        SpannableStringBuilder builder = new SpannableStringBuilder(getText());
        // Appends to a copy of the displayed text; onMeasure later replaces it with a rebuild from
        // segments.
        layoutSegment(builder, segment, ellipsize, getWidth());
        setText(builder);
    }

    private void layoutSegment(SpannableStringBuilder builder,
                               CharSequence segment,
                               TextUtils.TruncateAt ellipsize,
                               final int width) {
        // Reset per segment so a range from an earlier segment is never used.
        this.visibleStart = -1;
        this.visibleEnd = -1;

        CharSequence ellipsized = segment;
        if (ellipsize != null && width > 0) {
            // Fits the text to the width minus left and right padding; with preserveLength false
            // the removed range is replaced by a single ellipsis character.
            ellipsized = TextUtils.ellipsize(segment, getPaint(),
                    width - getPaddingRight() - getPaddingLeft(),
                    ellipsize, false, (start, end) -> MultiLineTextView.this.setVisibleRange(start, end));

            // Removing 10 characters, say range 5 to 15, shifts later characters left by 10 - 1 =
            // 9 because one ellipsis character takes their place; a length of 0 means nothing was
            // cut and spans are left alone.
            int visibleRangeLength = this.visibleEnd - this.visibleStart;
            if (visibleRangeLength > 0
                    && segment instanceof Spanned
                    && ellipsizedSpannable(ellipsized)) {
                Spanned text = (Spanned) segment;
                Spannable ellipsizedSpannable = (Spannable) ellipsized;
                Object[] spans = text.getSpans(0, segment.length(), Object.class);
                if (spans != null) {
                    // Move the original spans onto the ellipsized text
                    for (Object span : spans) {
                        int start = text.getSpanStart(span);
                        int end = text.getSpanEnd(span);
                        // Spans starting before the removed range and ending no later than its end
                        // are clipped to end where the range starts.
                        if (start < this.visibleStart && end <= this.visibleEnd) {
                            end = Math.min(end, this.visibleStart);
                        } else if (start < this.visibleEnd
                                && this.visibleEnd < end
                                && this.visibleStart < start) {
                            end = end - this.visibleEnd + this.visibleStart;
                            start = visibleStart;
                        } else if (this.visibleEnd < start) {
                            end = end - start + (start - (visibleRangeLength - 1));
                            start = start - (visibleRangeLength - 1);
                        } else if (start < this.visibleStart
                                && this.visibleEnd < end) {
                            end = end - start + (start - (visibleRangeLength - 1));
                        } else {
                            // Any other span is not copied, for example one lying wholly inside
                            // the removed range.
                            continue;
                        }
                        ellipsizedSpannable.setSpan(span, start, end,
                                text.getSpanFlags(span));
                    }
                }
            }
        }
        // The line separator goes only between segments, never before the first one.
        if (builder.length() > 0) {
            builder.append(SystemUtils.getLineSeparator());
        }
        builder.append(ellipsized);
    }

    private static boolean ellipsizedSpannable(CharSequence ellipsized) {
        return ellipsized instanceof Spannable;
    }

    private void setVisibleRange(int start, int end) {
        this.visibleStart = start;
        this.visibleEnd = end;
    }

    static final class Segment {
        final CharSequence text;
        final TextUtils.TruncateAt ellipsize;

        Segment(CharSequence text, TextUtils.TruncateAt ellipsize) {
            this.text = text;
            this.ellipsize = ellipsize;
        }
    }
}
