/*
 * Person row view: once inflated, ButterKnife binds its three text views. bindItem sets the
 * inherited background, then colours and fills those views from an HourPersonItem.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.BaseHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourPersonItem;

public class HourPersonItemLayout extends HourItemLayout {

    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.tv_first_name)
    TextView tvFirstName;

    @BindView(R.id.tv_last_name)
    TextView tvLastName;

    public HourPersonItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This has to run after inflation so the child views exist; ButterKnife.bind then assigns
        // the three fields through HourPersonItemLayout_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public final void bindItem(BaseHourItem item) {
        super.bindItem(item);
        // Any BaseHourItem other than HourPersonItem throws ClassCastException here, after the
        // background has already been set.
        HourPersonItem item1 = (HourPersonItem) item;
        // Only the exact string "m" selects sky_blue; any other value, including null or "M",
        // selects login_error_dark.
        int textColorResId = "m".equals(item1.gender) ? R.color.sky_blue : R.color.login_error_dark;
        tvPosition.setTextColor(ContextCompat.getColor(getContext(), textColorResId));
        tvPosition.setText(item1.position);
        tvFirstName.setText(item1.firstName);
        tvLastName.setText(item1.lastName);
    }
}
