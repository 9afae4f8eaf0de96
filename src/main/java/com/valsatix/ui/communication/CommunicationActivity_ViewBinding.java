/*
 * ButterKnife binding that lets the base activity binding run first, then finds the toolbar, info
 * message, loading, web page and swipe-refresh views by id and assigns them to
 * CommunicationActivity's fields. Every lookup is required, so a layout missing any of these ids
 * fails during onCreate's bind call rather than later through a null field.
 */
package com.valsatix.ui.communication;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class CommunicationActivity_ViewBinding extends BaseActivity_ViewBinding {
   private CommunicationActivity target;

   public CommunicationActivity_ViewBinding(CommunicationActivity target, View source) {
      // The superclass binds the base activity's own fields before these lookups.
      super(target, source);

      this.target = target;

      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
      target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
      target.communicationPage = Utils.findRequiredViewAsType(source, R.id.communication_page, "field 'communicationPage'", WebView.class);
      target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", DefaultSwipeRefreshLayout.class);
   }
}
