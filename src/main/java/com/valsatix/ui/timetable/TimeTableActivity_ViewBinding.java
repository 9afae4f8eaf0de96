/*
 * Looks up the timetable activity's views by id after the base class has bound its own, and
 * assigns each to the matching field. findRequiredViewAsType fails if an id is missing or the view
 * has a different type, so the layout must contain all six views.
 */
package com.valsatix.ui.timetable;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.tab.SwitchableTabLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class TimeTableActivity_ViewBinding extends BaseActivity_ViewBinding
{
	private TimeTableActivity target;

	public TimeTableActivity_ViewBinding(TimeTableActivity target, View source)
	{
		// The base bindings run first.
		super(target, source);

		this.target = target;

		target.toolbar = Utils
				.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tabLayout = Utils.findRequiredViewAsType(source,
				R.id.tab_layout,
				"field 'tabLayout'",
				SwitchableTabLayout.class);

		target.viewPager = Utils
				.findRequiredViewAsType(source, R.id.vp_timetable, "field 'viewPager'", SwipeSwitchableViewPager.class);

		target.swipeRefreshLayout = Utils
				.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

		target.infoMessageLayout = Utils
				.findRequiredViewAsType(source,
						R.id.layout_info_message,
						"field 'infoMessageLayout'",
						InfoMessageLayout.class);
		target.loadingLayout = Utils
				.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
	}
}
