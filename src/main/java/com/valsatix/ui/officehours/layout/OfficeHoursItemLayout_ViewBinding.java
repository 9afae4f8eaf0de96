/*
 * ButterKnife binding for OfficeHoursItemLayout. The constructor finds each child by id, fills the
 * layout's fields and wires a debounced click listener from the attendance button to
 * onButtonClick. unbind clears the fields, removes that listener and may run only once.
 */
package com.valsatix.ui.officehours.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class OfficeHoursItemLayout_ViewBinding implements Unbinder
{
	private OfficeHoursItemLayout target;

	/**
	 * Kept so unbind can remove the click listener from the same button view.
	 */
	private View view;

	public OfficeHoursItemLayout_ViewBinding(OfficeHoursItemLayout target, View source)
	{
		this.target = target;

		target.teacher =
				Utils.findRequiredViewAsType(source, R.id.tv_pt_meeting_teacher_name, "field 'teacher'", TextView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.tv_pt_meeting_time, "field 'time'", TextView.class);
		target.location = Utils.findRequiredViewAsType(source, R.id.tv_pt_location, "field 'location'", TextView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.tv_pt_title, "field 'title'", TextView.class);
		// The button is found once as a plain View, so the same reference both fills the button
		// field and receives the listener.
		view = Utils.findRequiredView(source, R.id.office_hours_button, "field 'button' and method 'onButtonClick'");
		target.button = Utils.castView(view, R.id.office_hours_button, "field 'button'", OfficeHoursButton.class);
		// DebouncingOnClickListener ignores further clicks until the first has been handled, so a
		// rapid double tap triggers one toggle.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public final void doClick(View v)
			{
				target.onButtonClick();
			}
		});
		target.text = Utils.findRequiredViewAsType(source, R.id.tv_office_hrs_bt, "field 'text'", TextView.class);
		target.progressBar =
				Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
	}

	@Override
	public void unbind()
	{
		OfficeHoursItemLayout target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.teacher = null;
		target.time = null;
		target.location = null;
		target.title = null;
		target.button = null;
		target.text = null;
		target.progressBar = null;

		// Removing the listener drops its reference to the detached target.
		view.setOnClickListener(null);
		view = null;
	}
}
