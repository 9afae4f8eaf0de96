/*
 * Fits a list of strings onto one line of this text view by picking the longest leading run of
 * items whose joined text, plus a "+N" count of the rest, measures within the view's width.
 * setListObjects and onSizeChanged both call getCorrectText. That method binary-searches prefix
 * lengths through searchText and buildText, and fitsWidth measures each candidate. When not even
 * the first item fits, the first item is cut character by character and followed by an ellipsis
 * and the count of the others. Text is only computed once the view has a nonzero width.
 */
package com.valsatix.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.valsatix.util.StringUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.List;
import java.util.Locale;

public class SingleLineTextView extends AppCompatTextView {
    private List<String> items;

    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListObjects(List<String> items) {
        this.items = items;
        int width = getWidth();
        // A zero width means the view has not been laid out yet; onSizeChanged fills in the text
        // once the width turns positive.
        if (width != 0) {
            String text = getCorrectText();
            setText(text);
        }
    }

    /**
     * Returns null for a null or empty list, the best fitting prefix text when one exists, and
     * otherwise the shortened first item.
     */
    public String getCorrectText() {
        String text = null;
        if (!CollectionHelper.isEmpty(items)) {
            String searchedText = searchText(0, items.size() - 1);
            if (StringUtils.isEmpty(searchedText)) {
                List<String> objects = items;

                StringBuilder sb = new StringBuilder();

                if (!CollectionHelper.isEmpty(objects)) {
                    String currentText = objects.get(0).trim();

                    int remaining = objects.size();
                    // With three items this appends the ellipsis followed by +2, counting the two
                    // items not shown; a lone item gets just the ellipsis.
                    String template = String.format(Locale.US, "%s %s%d", "...", " +", remaining - 1);
                    if (remaining == 1) {
                        template = "...";
                    }

                    sb.append(currentText).append(template); //for first element of list

                    // Shorten the first element until the text fits the width
                    int currentTextLength = currentText.length();
                    // sb starts with currentText, so replacing its first currentTextLength
                    // characters swaps in the shorter version and keeps the suffix. The loop also
                    // stops at zero length even if nothing fits.
                    while (!fitsWidth(sb) && currentTextLength != 0) {
                        currentText = currentText.substring(0, currentTextLength - 1).trim();
                        sb.replace(0, currentTextLength, currentText);

                        currentTextLength = currentText.length();
                    }
                }

                String finalText = sb.toString();
                // Only a single item shrunk to nothing leaves the bare ellipsis, which becomes an
                // empty string.
                if (finalText.equals("...")) {
                    finalText = "";
                }

                text = finalText;
            } else {
                text = searchedText;
            }
        }

        return text;
    }

    // Binary search for the longest list prefix whose text fits the width
    private String searchText(int l, int f) {
        // Uses the upper middle so that when f is l plus one, middle moves to f and the range
        // still shrinks. For four items, middle 2 builds the first three items; if that fits, the
        // range 2..3 is tried next, otherwise 0..1. It assumes that when a prefix fits, every
        // shorter one does, and returns null when no prefix down to l fits.
        int middle = (l + f + 1) / 2;
        String str = buildText(middle);

        if (l == middle) {
            return str;
        }

        String resultText = null;
        if (StringUtils.isEmpty(str)) {
            resultText = searchText(l, middle - 1);
        } else if (l < middle) {
            resultText = searchText(middle, f);
            if (StringUtils.isEmpty(resultText)) {
                resultText = str;
            }
        }

        return resultText;
    }

    private String buildText(int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= to; i++) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(items.get(i));
        }

        // rem counts the items left out; four items with to 1 give "A, B +2".
        int rem = items.size() - (to - 0 + 1);
        if (rem != 0) {
            sb.append(" +").append(rem);
        }

        // Returns null rather than an overlong string, which searchText treats as not fitting.
        if (fitsWidth(sb)) {
            return sb.toString();
        } else {
            return null;
        }
    }

    private boolean fitsWidth(StringBuilder sb) {
        // Compares against the whole view width, measured with the view's current paint.
        return getPaint().measureText(sb.toString()) <= getWidth();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Recomputes only on a real width change, so height-only resizes keep the current text.
        if (w > 0 && w != oldw) {
            String text = getCorrectText();
            setText(text);
        }
    }
}
