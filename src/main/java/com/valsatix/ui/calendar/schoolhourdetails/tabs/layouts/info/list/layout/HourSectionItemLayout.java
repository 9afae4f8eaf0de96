/*
 * Frame view that binds the group row's single text view once inflation completes.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * Group row of the info list; HourSectionHolder sets its text and background.
 */
public class HourSectionItemLayout extends FrameLayout {

    /**
     * Public so the holder sets text directly; null until onFinishInflate has run.
     */
    @BindView(R.id.tv_text) public TextView tvText;

    public HourSectionItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so the text view exists when it is looked up.
        ButterKnife.bind(this);
    }
}
