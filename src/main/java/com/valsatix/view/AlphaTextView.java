/*
 * Sends every setAlpha and getAlpha call through the shared TextAlphaProperty instead of the base
 * view implementation, so the property decides how a text view's alpha is stored and read.
 */
package com.valsatix.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.TextView;

import com.valsatix.view.util.property.TextAlphaProperty;

/**
 * A text view that properly handles alpha.
 */
public class AlphaTextView extends AppCompatTextView {

    /**
     * One static instance serves every TextView, so animators can also target it directly.
     */
    public static final Property<TextView, Float> ALPHA = new TextAlphaProperty();

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAlpha(float alpha) {
        ALPHA.set(this, alpha);
    }

    @Override
    public float getAlpha() {
        return ALPHA.get(this);
    }

}
