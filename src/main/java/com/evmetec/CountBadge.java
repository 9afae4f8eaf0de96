/*
 * Shows a count as a "+N" label inside text, using a TextView that the parent span measures and
 * draws in place of the covered characters.
 */
package com.evmetec;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class CountBadge extends ViewReplacementSpan {
    public String text = "";

    public CountBadge(int count, Context context, int textColor, int textSize, int width) {
        super(new TextView(context), width);
        TextView tv = (TextView) view;
        tv.setTextColor(textColor);
        // The size is applied in raw pixels, not scaled pixels.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setCount(count);
    }

    public final void setCount(final int count) {
        // The label is also kept in text so callers can read it back.
        text = "+" + String.valueOf(count);
        ((TextView) this.view).setText(text);
    }
}
