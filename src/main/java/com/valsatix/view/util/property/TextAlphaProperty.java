/*
 * Animatable property exposing the alpha of a TextView's text color as a float from 0 to 1,
 * leaving the color's RGB part as it is.
 */
package com.valsatix.view.util.property;

import android.graphics.Color;
import android.util.Property;
import android.widget.TextView;

public class TextAlphaProperty extends Property<TextView, Float> {

    public TextAlphaProperty() {
        super(Float.class, TextAlphaProperty.class.getName());
    }

    @Override
    public Float get(TextView textView) {
        int alpha = Color.alpha(textView.getCurrentTextColor());
        return alpha / 255f;
    }

    @Override
    public void set(TextView textView, Float alpha) {
        // Truncates, so 0.5 becomes 127 rather than 128, and reading it back gives about 0.498.
        final int newAlpha = (int) (alpha * 255f);
        final int color = textView.getCurrentTextColor();
        final int newColor = android.support.v4.graphics.ColorUtils.setAlphaComponent(color, newAlpha);
        textView.setTextColor(newColor);
    }
}
