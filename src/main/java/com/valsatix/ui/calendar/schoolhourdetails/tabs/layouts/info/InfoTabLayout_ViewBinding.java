/*
 * Looks up InfoTabLayout's recycler, loading and refresh views by id in a source view, and nulls
 * them on unbind, which is allowed only once.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.LoadingLayout;

public class InfoTabLayout_ViewBinding implements Unbinder {
  private InfoTabLayout target;

  public InfoTabLayout_ViewBinding(InfoTabLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and names the
    // field in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", DefaultSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InfoTabLayout target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
  }
}
