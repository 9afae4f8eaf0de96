/*
 * ButterKnife binding that lets the base binding run first. It then looks up the info message
 * layout, the swipe-refresh layout and the progress bar in the source view and assigns them to the
 * activity's package-visible fields.
 */
package com.valsatix.ui.select;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;

public class BaseSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseSelectActivity target;

  public BaseSelectActivity_ViewBinding(BaseSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws when the view is absent and, for the typed lookups, when the
    // view has a different class.
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }
}
