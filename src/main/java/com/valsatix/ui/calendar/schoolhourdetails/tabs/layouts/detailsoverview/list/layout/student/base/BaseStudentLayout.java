/*
 * A FrameLayout row that shows a student's position, name and optional time. It switches between
 * two states, setRedState and setYellowState, by swapping the content background, the button
 * icons, the label colors and which of the time view and the first button is visible. ButterKnife
 * binds the child views only once inflation has finished, so the StudentView setters can be called
 * only after onFinishInflate. Subclasses can change the background used by each state by
 * overriding the two resource getters.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.base;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.DotImageButton;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.DotTextView;

public class BaseStudentLayout extends FrameLayout implements StudentView {

	@BindView(R.id.rl_content)
	protected ViewGroup content;
	@BindView(R.id.tv_idx)
	protected TextView  tvPosition;
	@BindView(R.id.tv_name)
	protected TextView  tvName;
	@BindView(R.id.tv_time)
	protected DotTextView  tvTime;
	@BindView(R.id.iv_button_first)
	protected DotImageButton ivFirstButton;
	@BindView(R.id.iv_button_second)
	protected DotImageButton ivSecondButton;

	public BaseStudentLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding has to wait until here because the XML children do not exist while the
		// constructor runs. Any setter called before this point dereferences null fields.
		ButterKnife.bind(this);
	}

	@Override
	public void setName(CharSequence name) {
		tvName.setText(name);
	}

	@Override
	public void setPosition(int i) {
		// The index is written as plain decimal with no padding, so 7 shows as "7".
		tvPosition.setText(String.valueOf(i));
	}

	@Override
	public final void setTime(String formattedTime) {
		tvTime.setText(formattedTime);
		// Making the view visible here undoes both an earlier hideTime and the INVISIBLE that
		// setRedState leaves.
		tvTime.setVisibility(VISIBLE);
	}

	@Override
	public final void hideTime() {
		// GONE frees the time view's space in the layout, while the INVISIBLE used by setRedState
		// keeps that space reserved.
		tvTime.setVisibility(GONE);
	}

	@Override
	public void setRedState(boolean showDot) {
		// The color comes from an overridable getter, so each subclass can supply its own
		// red-state background.
		content.setBackgroundResource(getRedBackgroundResource());
        ivFirstButton.setShowDot(showDot);
		ivFirstButton.setImageResource(R.drawable.timetable_edit_icon);
		ivSecondButton.setImageResource(R.drawable.ic_cancel_circle);
		tintText(R.color.beige, tvPosition);
		tintLabels();
		ivFirstButton.setVisibility(VISIBLE);
		// INVISIBLE still reserves the time view's space, unlike hideTime's GONE.
		tvTime.setVisibility(INVISIBLE);
	}

	protected int getRedBackgroundResource() {return R.color.login_error_dark;}

	protected int getYellowBackgroundResource() {return R.color.mustard_yellow;}

	@Override
	public void setYellowState(boolean showDot) {
		content.setBackgroundResource(getYellowBackgroundResource());
		tintText(R.color.beige, tvPosition);
		ivSecondButton.setImageResource(R.drawable.ic_cancel_circle);
		tintLabels();
		// Redraw only when the dot state actually changes.
		if (tvTime.showDot != showDot) {
			tvTime.invalidate();
		}
		// The flag is written only after the comparison, so the check above sees the previous
		// value.
		tvTime.showDot = showDot;
		// In this state the first button is hidden but keeps its space, and the time view carries
		// the dot flag instead.
		ivFirstButton.setVisibility(INVISIBLE);
		tvTime.setVisibility(VISIBLE);
	}

	private void tintLabels() {
		tintText(R.color.beige, tvPosition);
		tintText(R.color.beige, tvName);
	}

	protected final void tintButton(final AppCompatImageButton button, int buttonColorRes) {
		// mutate() gives this button its own drawable state, so the color filter does not tint
		// other views that share the same drawable resource.
		Drawable roleDrawable = button.getDrawable().mutate();
		roleDrawable.setColorFilter(getColor(buttonColorRes), PorterDuff.Mode.SRC_ATOP);
	}

	protected final void tintText(int textColorRes, final TextView view) {
		view.setTextColor(getColor(textColorRes));
	}

	private int getColor(final int colorRes) {
		// Turns a color resource id into an ARGB int, because setTextColor and setColorFilter take
		// color values, not resource ids.
		return ContextCompat.getColor(getContext(), colorRes);
	}
}
