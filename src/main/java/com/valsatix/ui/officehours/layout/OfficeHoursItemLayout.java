/*
 * Row view for one office-hours entry, acting as the passive view of an OfficeHoursItemPresenter.
 * The constructor gets the presenter injected through the hosting activity's component, and
 * ButterKnife binds the children after inflation. setItem hands the item to the presenter, which
 * calls back into the setters here. A button click asks the presenter to toggle attendance, and
 * detaching from the window lets the presenter cancel its pending request.
 */
package com.valsatix.ui.officehours.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.officehours.OfficeHoursActivity;
import com.valsatix.ui.officehours.OfficeHoursComponent;
import com.valsatix.ui.officehours.model.OfficeHoursItem;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class OfficeHoursItemLayout extends RelativeLayout implements OfficeHoursItemView
{
	@BindView(R.id.tv_pt_meeting_teacher_name) TextView teacher;
	@BindView(R.id.tv_pt_meeting_time) TextView time;
	@BindView(R.id.tv_pt_location) TextView location;
	@BindView(R.id.tv_pt_title) TextView title;
	@BindView(R.id.office_hours_button) OfficeHoursButton button;
	@BindView(R.id.tv_office_hrs_bt) TextView text;
	@BindView(R.id.progress_bar) MaterialProgressBar progressBar;

	OfficeHoursItemPresenter presenter;

	public OfficeHoursItemLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Edit mode (layout preview) has no OfficeHoursActivity, so injection is skipped there and
		// presenter stays null.
		if (!isInEditMode()) {
			// Requires the layout to be inflated with an OfficeHoursActivity context; any other
			// context throws ClassCastException.
			OfficeHoursComponent component =
					(OfficeHoursComponent) ((OfficeHoursActivity) getContext()).component;

			// a preset module takes the place of a new one
			OfficeHoursItemLayoutModule module = OfficeHoursItemLayoutHolder.module;
			if (module == null) {
				module = new OfficeHoursItemLayoutModule(this);
			}

			// A fresh injector is built for each layout instance, so each row gets its own
			// presenter.
			component.getLayoutComponent()
					.setModule(module)
					.createInjector()
					.inject(this);
		}
	}

	@Override protected void onFinishInflate()
	{
		super.onFinishInflate();

		ButterKnife.bind(this);
	}

	@Override protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		presenter.detach();
	}

	public final void setItem(OfficeHoursItem item)
	{
		presenter.setItem(item);
	}

	@Override public void setTitle(String title)
	{
		this.title.setText(title);
	}

	@Override public void setTeacher(String teacher)
	{
		this.teacher.setText(teacher);
	}

	@Override public void setTime(String time)
	{
		this.time.setText(time);
	}

	@Override public void setLocation(String location)
	{
		this.location.setText(location);
	}

	@Override public void setButtonState(int state)
	{
		button.setState(state);
	}

	@Override public final void showProgress()
	{
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override public final void hideProgress()
	{
		// INVISIBLE rather than GONE keeps the bar's space reserved, so the row does not shift
		// when progress ends.
		progressBar.setVisibility(View.INVISIBLE);
	}

	@OnClick public void onButtonClick()
	{
		presenter.toggleAttendance();
	}
}
