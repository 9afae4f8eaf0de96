/*
 * Row view that binds its icon and text views once inflation completes; it holds no data itself.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * One info row of a school hour item: an icon and its text, filled by SchoolHourDataRenderer.
 */
public class CalendarSchoolHourItemDataLayout extends LinearLayout {
	/**
	 * Public so the renderer can set the text directly; null until onFinishInflate has run.
	 */
	@BindView(R.id.tv_text)
	public TextView textView;
	@BindView(R.id.iv_icon)
	public AppCompatImageView imageView;

	public CalendarSchoolHourItemDataLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs after super so the child views are already inflated when they are looked up by id.
		ButterKnife.bind(this);
	}
}
