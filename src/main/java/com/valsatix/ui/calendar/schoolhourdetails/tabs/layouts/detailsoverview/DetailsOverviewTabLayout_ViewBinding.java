/*
 * Assigns the recycler view, loading layout and refresh layout of a DetailsOverviewTabLayout by id
 * from a source view, and sets them to null on unbind. Each lookup throws if its id is missing or
 * the view found is of another type, so the inflated layout must contain all three.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.LoadingLayout;

public class DetailsOverviewTabLayout_ViewBinding implements Unbinder {
  private DetailsOverviewTabLayout target;

  public DetailsOverviewTabLayout_ViewBinding(DetailsOverviewTabLayout target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", DefaultSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailsOverviewTabLayout target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three fields are nulled only after target is cleared, so a failed second call leaves
    // them untouched.
    target.recyclerView = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
  }
}
