/*
 * Connects a MultiSpinner's clicks to its onClick() through ButterKnife's debouncing click
 * listener on the source view. unbind() removes that listener again and drops both references.
 */
package com.valsatix.view.multispinner;

import android.view.View;

import butterknife.Unbinder;

public class MultiSpinner_ViewBinding implements Unbinder {
    private MultiSpinner target;
    private View source;

    public MultiSpinner_ViewBinding(MultiSpinner target, View source) {
        this.target = target;
        this.source = source;
        source.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public final void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MultiSpinner target = this.target;
        // A second unbind() throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        source.setOnClickListener(null);
        source = null;
    }
}
