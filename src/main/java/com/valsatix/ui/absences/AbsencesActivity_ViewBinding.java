/*
 * Butter Knife binding that looks up each annotated view of AbsencesActivity by id in the inflated
 * source view and assigns it to the matching field, after the base class binds its own views.
 */
package com.valsatix.ui.absences;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class AbsencesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AbsencesActivity target;

  public AbsencesActivity_ViewBinding(AbsencesActivity target, View source) {
    // The superclass binds BaseActivity's fields from the same source first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAbsences = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_absences, "field 'rvAbsences'", RecyclerView.class);
    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.infoMessageLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    target.loadingLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
  }
}
