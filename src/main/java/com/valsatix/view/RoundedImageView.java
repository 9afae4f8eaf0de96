/*
 * Image view that shows every bitmap cropped to a circle by wrapping it in a circular
 * RoundedBitmapDrawable. Bitmap drawables passed to setImageDrawable are unwrapped and sent
 * through setImageBitmap, and other drawables are shown unchanged.
 */
package com.valsatix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap clears the image.
            super.setImageDrawable(null);
        } else {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            // Circular mode crops the bitmap to a circle inside its bounds.
            drawable.setCircular(true);
            super.setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // setImageBitmap hands its result to super.setImageDrawable directly, so the unwrapped
        // bitmap does not come back through this override.
        if (drawable instanceof BitmapDrawable) {
            setImageBitmap(((BitmapDrawable) drawable).getBitmap());
        } else {
            super.setImageDrawable(drawable);
        }
    }
}
