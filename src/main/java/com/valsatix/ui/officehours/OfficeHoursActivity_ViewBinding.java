/*
 * Binds OfficeHoursActivity's six view fields by looking up each id in the source view after the
 * base binding has run. findRequiredViewAsType fails when an id is missing or the view has another
 * type, so the layout must contain all six views with these types.
 */
package com.valsatix.ui.officehours;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class OfficeHoursActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OfficeHoursActivity target;

  public OfficeHoursActivity_ViewBinding(OfficeHoursActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field names go into the failure message, pointing to the field that could not be
    // bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rw_pt_meetings, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.office_hours_refresh_layout, "field 'swipeRefreshLayout'", DefaultSwipeRefreshLayout.class);
    target.emptyScreenLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyScreenLayout'", EmptyScreenLayout.class);
  }
}
