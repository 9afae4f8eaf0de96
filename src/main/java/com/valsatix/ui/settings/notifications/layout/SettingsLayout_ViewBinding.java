/*
 * Fills SettingsLayout's two step view lists from the inflated hierarchy and clears them again on
 * unbind. Each id is looked up with findRequiredView, so a missing id makes binding fail. The list
 * order here is the order StepAnimator uses for its start delays.
 */
package com.valsatix.ui.settings.notifications.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class SettingsLayout_ViewBinding implements Unbinder
{
	/**
	 * Null after unbind, which is how a second unbind is detected and rejected.
	 */
	private SettingsLayout target;

	public SettingsLayout_ViewBinding(SettingsLayout target, View source)
	{
		this.target = target;

		// Six views: the title, four content switches and the bottom message.
		target.firstStepViews = Utils.listOf(new View[]{
				Utils.findRequiredView(source, R.id.settings_step1_title_container, "field 'firstStepViews'"),
				Utils.findRequiredView(source, R.id.grades_switch_container, "field 'firstStepViews'"),
				Utils.findRequiredView(source, R.id.absences_switch_container, "field 'firstStepViews'"),
				Utils.findRequiredView(source, R.id.evaluations_switch_container, "field 'firstStepViews'"),
				Utils.findRequiredView(source, R.id.articles_switch_container, "field 'firstStepViews'"),
				Utils.findRequiredView(source, R.id.settings_step1_bottom_message, "field 'firstStepViews'")
		});
		// Five views: the title, three channel switches and the bottom message.
		target.secondStepViews = Utils.listOf(new View[]{
				Utils.findRequiredView(source, R.id.settings_step2_title_container, "field 'secondStepViews'"),
				Utils.findRequiredView(source, R.id.push_switch_container, "field 'secondStepViews'"),
				Utils.findRequiredView(source, R.id.email_switch_container, "field 'secondStepViews'"),
				Utils.findRequiredView(source, R.id.sms_switch_container, "field 'secondStepViews'"),
				Utils.findRequiredView(source, R.id.settings_step2_bottom_message, "field 'secondStepViews'")
		});
	}

	@Override
	public void unbind()
	{
		SettingsLayout target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so a repeated call fails at the check above.
		this.target = null;

		target.firstStepViews = null;
		target.secondStepViews = null;
	}
}
