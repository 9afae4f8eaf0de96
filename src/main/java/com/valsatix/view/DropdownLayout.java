/*
 * Inflates its own row into itself as a horizontal, vertically centred LinearLayout, then binds
 * the text view once inflation from XML finishes; setText shows a string resource in that view.
 */
package com.valsatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * A clickable row that shows the chosen value next to a dropdown arrow.
 */
public class DropdownLayout extends LinearLayout {

    @BindView(R.id.tv_text) TextView text;

    public DropdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.partial_dropdown_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // text is bound only here, so setText must not run before inflation has finished.
        ButterKnife.bind(this);
    }

    public final void setText(int resId) {
        text.setText(resId);
    }
}
