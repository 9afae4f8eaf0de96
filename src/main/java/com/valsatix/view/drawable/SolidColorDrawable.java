/*
 * Drawable that fills its bounds with a color from a ColorStateList. A separately tracked alpha
 * replaces the color's own alpha byte whenever the alpha is set or the state changes.
 */
package com.valsatix.view.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class SolidColorDrawable extends Drawable {
    private final ColorStateList colorStates;
    private final Paint paint;
    private final Rect bounds;
    private int alpha;

    public SolidColorDrawable(ColorStateList colorStates) {
        this.bounds = new Rect();
        this.alpha = 255;
        this.colorStates = colorStates;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        // Starts from the list's default color with that color's own alpha, while the alpha field
        // starts at 255.
        this.paint.setColor(colorStates.getColorForState(null, 0));
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            Paint paint = this.paint;
            // Keeps the RGB bits and puts the new alpha in the top byte; for example, alpha 128 on
            // 0xFF336699 gives 0x80336699.
            paint.setColor((alpha << 24) | (paint.getColor() & 0xFFFFFF));
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException("NO!");
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copied so that draw fills exactly the last bounds set.
        this.bounds.set(bounds);
    }

    @Override
    protected final boolean onStateChange(int[] stateSet) {
        // The stored alpha overrides the state color's own alpha. Returning true only when the
        // color changed tells the framework a redraw is needed.
        int colorInt = (this.alpha << 24) | (this.colorStates.getColorForState(stateSet, 0) & 0xFFFFFF);
        if (this.paint.getColor() != colorInt) {
            this.paint.setColor(colorInt);
            invalidateSelf();
            return true;
        }
        return super.onStateChange(stateSet);
    }

    @Override
    public final int getOpacity() {
        // Thresholds are fractions of the full 0..255 alpha range
        float opacity = alpha / 255f;
        // Since 254/255 is about 0.996 and 1/255 about 0.004, only alpha 255 counts as opaque and
        // only alpha 0 as transparent.
        if (opacity > 0.998) {
            return PixelFormat.OPAQUE;
        } else if (opacity < 0.002) {
            return PixelFormat.TRANSPARENT;
        } else {
            return PixelFormat.TRANSLUCENT;
        }
    }

    @Override
    public final boolean isStateful() {
        return this.colorStates.isStateful();
    }
}
