/*
 * Row view for one school hour in the calendar list, acting as the view half of a presenter pair:
 * bind and clicks go to the injected presenter, which calls back into the setters to fill text,
 * the info lines, colors and the corner marker. Child views are bound in onFinishInflate, which
 * also creates the renderer for the info lines. Inflation must finish and the presenter must be
 * injected before bind or a click reaches this row.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.info.HourInfoItem;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.view.calendar.ColorStateHelper;
import com.valsatix.view.drawable.SolidColorDrawable;

import java.util.List;

public class CalendarSchoolHourItemLayout extends RelativeLayout implements SchoolHourItemView {

	@BindView(R.id.tv_hour_span)
	TextView hourSpan;
	@BindView(R.id.tv_title)
	TextView title;
	@BindView(R.id.ll_calendar_item_data_container)
	ViewGroup dataContainer;
	@BindView(R.id.iv_corner_view)
	AppCompatImageView cornerView;

	/**
	 * Set by the members injector rather than the constructor, and null until the adapter injects
	 * this view.
	 */
	SchoolHourItemPresenter presenter;
	private SchoolHourDataRenderer dataBinder;

	public CalendarSchoolHourItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
		// Created here because the data container only exists after the ButterKnife bind above.
		dataBinder = new SchoolHourDataRenderer(dataContainer);
	}

	/**
	 * With no ids given, the click is bound to the whole row view.
	 */
	@OnClick
	public void onClick() {
		presenter.onClick();
	}

	public final void bind(CalendarHourItem hourItem) {
		presenter.bind(hourItem);
	}

	@Override
	public void setHourSpan(CharSequence hourSpan) {
		this.hourSpan.setText(hourSpan);
	}

	@Override
	public void setTitle(String title) {
		this.title.setText(title);
	}

	@Override
	public void setData(List<HourInfoItem> items) {
		dataBinder.setItems(items);
	}

	// Colored background with the parallel tile layered on top
	@Override
	public final void setParallelBackground(int color) {
		// From Lollipop on, a ripple in a darker shade of the color sits under the parallel tile
		// layer; older versions stack the plain color drawable and the tile.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setBackground(new LayerDrawable(new Drawable[]{
					new RippleDrawable(ColorStateList.valueOf(ColorStateHelper.darkenColor(color)), ColorStateHelper.createColorDrawable(color), null),
					ResourcesCompat.getDrawable(getResources(), R.drawable.bg_calendar_parallel_tile, getContext().getTheme())
			}));
		} else {
			setBackground(new LayerDrawable(
					new Drawable[]{
							ColorStateHelper.createColorDrawable(color),
							ResourcesCompat.getDrawable(getResources(), R.drawable.bg_calendar_parallel_tile, getContext().getTheme())
					}));
		}
	}

	@Override
	public void setBackground(int color) {
		// Ripple on Lollipop and later; older versions use a SolidColorDrawable built from a
		// pressed-state color list for the same color.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setBackground(new RippleDrawable(ColorStateList.valueOf(ColorStateHelper.darkenColor(color)), ColorStateHelper.createColorDrawable(color), null));
		} else {
			setBackground(new SolidColorDrawable(ColorStateHelper.createPressedColorStateList(color)));
		}
	}

	@Override
	public final void showCorner(int color) {
		// SRC_ATOP recolors the corner image's opaque pixels with the highlight color while
		// keeping its shape.
		cornerView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		cornerView.setVisibility(VISIBLE);
	}

	@Override
	public final void hideCorner() {
		cornerView.setVisibility(GONE);
	}

	@Override
	public void setTextColor(int color) {
		// color is a color resource id, not a color int, so it is resolved against the context
		// before both text views use it.
		int textColor = ContextCompat.getColor(getContext(), color);
		title.setTextColor(textColor);
		hourSpan.setTextColor(textColor);
	}
}
