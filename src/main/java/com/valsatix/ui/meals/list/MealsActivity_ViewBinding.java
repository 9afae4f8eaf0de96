/*
 * Looks up each view that MealsActivity marks with BindView inside the given source view and
 * assigns it to the matching field.
 */
package com.valsatix.ui.meals.list;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.ui.meals.list.layout.StatusLayout;
import com.valsatix.ui.timetable.datepicker.SnappyRecyclerView;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

/**
 * The superclass constructor runs first on the same target and source, then this class fills the
 * meals-specific fields.
 */
public class MealsActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MealsActivity target;

	/**
	 * Each lookup throws when the id is missing from source or the view is not of the requested
	 * class, and the quoted field name goes into that error; an exception ends the constructor at
	 * that field, so a layout must contain all nine ids.
	 */
	public MealsActivity_ViewBinding(MealsActivity target, View source) {
		super(target, source);

		this.target = target;

		// Order has no effect here, because each assignment depends only on source and its own id.
		target.appBar = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'appBar'", AppBarLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.currentMonthStatusLayout = Utils.findRequiredViewAsType(source, R.id.meals_current_month_status,
		                                               "field 'currentMonthStatusLayout'",
		                                               StatusLayout.class);
		target.dateRecyclerView = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'dateRecyclerView'",
		                                       SnappyRecyclerView.class);
		target.mealsContainer = Utils.findRequiredViewAsType(source, R.id.meals_container, "field 'mealsContainer'",
		                                     LinearLayout.class);
		target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message,
		                                        "field 'infoMessageLayout'",
		                                        InfoMessageLayout.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'",
		                                  LoadingLayout.class);
		// The field type is DefaultSwipeRefreshLayout, so the view under meals_refresh_layout must
		// be that class or a subclass.
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.meals_refresh_layout,
		                                         "field 'swipeRefreshLayout'",
		                                         DefaultSwipeRefreshLayout.class);
		target.emptyScreenLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyScreenLayout'",
		                                        EmptyScreenLayout.class);
	}
}
