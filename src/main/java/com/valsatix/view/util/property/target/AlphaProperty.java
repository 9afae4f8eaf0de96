/*
 * Reads and writes View alpha for a MultiTargetProperty, so one animator can fade every view a
 * provider returns.
 */
package com.valsatix.view.util.property.target;

import android.view.View;

public final class AlphaProperty extends MultiTargetProperty<View> {

    @Override
    protected final float readTarget(View target) {
        return target.getAlpha();
    }

    @Override
    protected final void writeTarget(View target, float newValue) {
        target.setAlpha(newValue);
    }
}
