/*
 * Holds the views of both settings steps and slides each step horizontally into place. On
 * inflation it binds the two view groups and wraps each one in a StepAnimator, so stepAnimators
 * index 0 is step one and index 1 is step two. When the width changes, each step is placed one
 * width further right than the one before, which starts step two off screen.
 */
package com.valsatix.ui.settings.notifications.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.settings.notifications.layout.animation.StepAnimator;

import java.util.ArrayList;
import java.util.List;

public class SettingsLayout extends RelativeLayout
{
	/**
	 * Order matters: StepAnimator delays each view by its index in this list.
	 */
	@BindViews({R.id.settings_step1_title_container, R.id.grades_switch_container, R.id.absences_switch_container, R.id.evaluations_switch_container, R.id.articles_switch_container, R.id.settings_step1_bottom_message})
	List<View> firstStepViews;
	@BindViews({R.id.settings_step2_title_container, R.id.push_switch_container, R.id.email_switch_container, R.id.sms_switch_container, R.id.settings_step2_bottom_message})
	List<View> secondStepViews;

	public final List<StepAnimator> stepAnimators = new ArrayList<>();

	public SettingsLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		ButterKnife.bind(this);

		stepAnimators.add(new StepAnimator(firstStepViews));
		stepAnimators.add(new StepAnimator(secondStepViews));
	}

	public int getFirstStepViewsSize()
	{
		return firstStepViews.size();
	}

	public int getSecondStepViewsSize()
	{
		return secondStepViews.size();
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldw, int oldh)
	{
		super.onSizeChanged(width, height, oldw, oldh);

		// A change in height alone keeps the current positions.
		if (width == oldw) return;

		for (int i = 0; i < stepAnimators.size(); i++)
		{
			// Step i starts i widths to the right; for example, with width 1080, step two starts
			// at x 1080.
			stepAnimators.get(i).playSlideIn(width * i, width);
		}
	}
}
