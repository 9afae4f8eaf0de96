/*
 * Binder that extends the base activity binding. It assigns the list screen's recycler view, swipe
 * refresh layout, message view, loading view and empty-screen view by id.
 */
package com.valsatix.ui.articles.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class ArticleListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleListActivity target;

  public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
    // The superclass binds its own fields first, and then the target is kept for this class.
    super(target, source);
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_articles, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.emptyScreenLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyScreenLayout'", EmptyScreenLayout.class);
  }
}
