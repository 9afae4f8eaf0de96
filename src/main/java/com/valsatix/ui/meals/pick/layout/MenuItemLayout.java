/*
 * Row view whose three child views ButterKnife binds once XML inflation finishes. The public
 * fields are null until then, so callers must not use them from the constructor.
 */
package com.valsatix.ui.meals.pick.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * One menu row of the pick list: a radio icon, the menu title and its description. MenuItemAdapter
 * fills it.
 */
public class MenuItemLayout extends RelativeLayout {

    @BindView(R.id.iv_radio)
    public ImageView selectedView;

    @BindView(R.id.tv_title)
    public TextView titleView;

    @BindView(R.id.tv_description)
    public TextView descriptionView;

    public MenuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding comes after super, so the child views already exist.
        ButterKnife.bind(this);
    }
}
