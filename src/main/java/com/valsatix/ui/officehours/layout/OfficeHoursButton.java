/*
 * Draws a compound attendance button with an icon and a label, whose text, icon visibility and
 * enabled flag follow one of three integer states. ButterKnife binds the child views only after
 * inflation, so setState must not be called before onFinishInflate has run.
 */
package com.valsatix.ui.officehours.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

public class OfficeHoursButton extends LinearLayout
{
	@BindView(R.id.iv_office_hrs_bt_icon) AppCompatImageView icon;
	@BindView(R.id.tv_office_hrs_bt) TextView text;

	public OfficeHoursButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override protected void onFinishInflate()
	{
		super.onFinishInflate();

		// Binding happens here rather than in the constructor because the children exist only once
		// inflation finishes.
		ButterKnife.bind(this);
	}

	// 0: not attending, 1: attending, 2: event passed
	public void setState(int state)
	{
		switch (state) {
			case 0:
				icon.setVisibility(View.GONE);
				text.setText(R.string.office_hours_wont_attend);

				setEnabled(true);
				text.setEnabled(true);
				break;
			case 1:
				icon.setVisibility(View.VISIBLE);
				text.setText(R.string.office_hours_will_attend);

				setEnabled(true);
				text.setEnabled(true);
				break;
			case 2:
				icon.setVisibility(View.GONE);
				text.setText(R.string.office_hours_event_passed);

				// Disabling both the layout and its label blocks clicks for a past event and lets
				// both views draw their disabled state.
				setEnabled(false);
				text.setEnabled(false);
				break;
			// Any value outside 0 to 2 throws instead of leaving the button unchanged.
			default:
				throw new IllegalStateException("unmatched button state");
		}
	}
}
