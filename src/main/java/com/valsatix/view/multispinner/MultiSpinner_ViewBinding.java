package com.valsatix.view.multispinner;

import android.view.View;

import butterknife.Unbinder;

public class MultiSpinner_ViewBinding implements Unbinder {
    private MultiSpinner target;
    private View source;

    public MultiSpinner_ViewBinding(MultiSpinner target, View source) {
        this.target = target;
        this.source = source;
        // Every click on the source view calls the spinner's onClick.
        source.setOnClickListener(new butterknife.a.a_2() {
            @Override public final void a() {
                target.onClick();
            }
        });
    }
}
