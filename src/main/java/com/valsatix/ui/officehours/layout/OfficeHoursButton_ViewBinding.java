/*
 * ButterKnife binding for OfficeHoursButton. The constructor finds both child views by id and
 * assigns them to the target's fields. unbind clears them and may run only once.
 */
package com.valsatix.ui.officehours.layout;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class OfficeHoursButton_ViewBinding implements Unbinder
{
	private OfficeHoursButton target;

	public OfficeHoursButton_ViewBinding(OfficeHoursButton target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type, so a
		// layout mismatch fails at bind time.
		target.icon = Utils.findRequiredViewAsType(source, R.id.iv_office_hrs_bt_icon, "field 'icon'", AppCompatImageView.class);
		target.text = Utils.findRequiredViewAsType(source, R.id.tv_office_hrs_bt, "field 'text'", TextView.class);
	}

	@Override
	public void unbind()
	{
		OfficeHoursButton target = this.target;
		// A second unbind throws here because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.icon = null;
		target.text = null;
	}
}
