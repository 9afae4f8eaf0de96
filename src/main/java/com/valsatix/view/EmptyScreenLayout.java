/*
 * Inflates its own content into itself in the constructor and binds the message view once
 * inflation from XML finishes.
 */
package com.valsatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * Shown in place of a list that has nothing to show.
 */
public class EmptyScreenLayout extends FrameLayout {

    @BindView(R.id.empty_screen_text) TextView text;

    public EmptyScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.partial_empty_screen_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // text stays null until this binding has run.
        ButterKnife.bind(this);
    }
}
