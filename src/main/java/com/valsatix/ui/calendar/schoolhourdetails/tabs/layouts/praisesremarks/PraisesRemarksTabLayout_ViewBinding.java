/*
 * Points PraisesRemarksTabLayout's four view fields at the children with matching ids under a
 * source view, and clears them again on unbind. The lookup happens once, in the constructor; after
 * a single unbind the target reference is dropped.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout.PraisesRemarksToolbarLayout;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.LoadingLayout;

public class PraisesRemarksTabLayout_ViewBinding implements Unbinder {
    private PraisesRemarksTabLayout target;

    public PraisesRemarksTabLayout_ViewBinding(PraisesRemarksTabLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must contain all four views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", DefaultSwipeRefreshLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.praises_remarks_toolbar, "field 'toolbarLayout'", PraisesRemarksToolbarLayout.class);
    }

    @Override
    public void unbind() {
        PraisesRemarksTabLayout target = this.target;
        // A second unbind throws because the first one nulled target; the fields are then cleared
        // so the layout no longer holds its child views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loadingLayout = null;
        target.refreshLayout = null;
        target.toolbarLayout = null;
    }
}
