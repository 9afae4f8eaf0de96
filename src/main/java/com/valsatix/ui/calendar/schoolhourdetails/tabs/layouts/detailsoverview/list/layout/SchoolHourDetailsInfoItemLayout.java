/*
 * Info row view that binds an icon and a text once inflation completes; its holder fills both.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * Info row of the overview list (type 2): an optional icon and a text. InfoItemHolder fills it and
 * sets its background.
 */
public class SchoolHourDetailsInfoItemLayout extends LinearLayout {

    /**
     * Public so InfoItemHolder can set them directly; both are null until onFinishInflate runs.
     */
    @BindView(R.id.tv_text) public TextView tvText;
    @BindView(R.id.iv_icon) public AppCompatImageView ivIcon;

    public SchoolHourDetailsInfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so the child views exist when they are looked up.
        ButterKnife.bind(this);
    }
}
