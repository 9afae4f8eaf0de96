/*
 * Connects a PraiseSelectItemLayout to its three child views and to the colors and drawable it
 * uses for the selected and unselected states. Views are looked up by id and must exist, so a
 * missing id throws at bind time. Resources are resolved through ContextCompat with the source
 * view's context.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.select;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PraiseSelectItemLayout_ViewBinding implements Unbinder {
	private PraiseSelectItemLayout target;
	
	public PraiseSelectItemLayout_ViewBinding(PraiseSelectItemLayout target, View source) {
		this.target = target;
		
		target.tvPraiseName = Utils.findRequiredViewAsType(source, R.id.tv_praise_name, "field 'tvPraiseName'", TextView.class);
		target.cbSelected = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'cbSelected'", AppCompatImageView.class);
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
		Context context = source.getContext();
		// The colors are resolved to int values here, so the layout holds ready color values
		// rather than resource ids.
		target.selectedPraiseColor = ContextCompat.getColor(context, R.color.switch_activated);
		target.selectedImprovmentColor = ContextCompat.getColor(context, R.color.grade_rank_poor);
		target.unselectedState = ContextCompat.getDrawable(context, R.drawable.bg_state_beige_to_gray);
	}

	@Override
	public void unbind() {
		PraiseSelectItemLayout target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Unbind clears only the three views and leaves the colors and drawable on the layout; a
		// second unbind throws because target is already null.
		this.target = null;

		target.tvPraiseName = null;
		target.cbSelected = null;
		target.ivIcon = null;
	}
}
