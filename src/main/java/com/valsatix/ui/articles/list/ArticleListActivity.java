/*
 * Screen that lists articles for a selected id. createPresenter builds the list component and
 * injects the presenter. The SelectionAdapter attached in onCreate reports a selected id, and that
 * id is passed to presenter.loadArticles. The presenter then calls back through the
 * ArticleListView methods to add items, stop the loading indicators, show messages and toggle the
 * empty screen. Tapping a row opens the article detail screen, and onDestroy detaches the
 * presenter.
 */
package com.valsatix.ui.articles.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.selection.SelectionAdapter;
import com.valsatix.manager.selection.SelectionListener;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.articles.detail.ArticleActivity;
import com.valsatix.ui.articles.list.model.ArticleItem;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.decoration.SpacingDecoration;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;
import com.valsatix.ui.base.ActivityModule;

import java.util.List;

public class ArticleListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
    SelectionListener, ArticleListView, ItemClickListener {

  @BindView(R.id.rv_articles) RecyclerView recyclerView;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;
  @BindView(R.id.layout_loading) LoadingLayout loadingLayout;
  @BindView(R.id.empty_layout) EmptyScreenLayout emptyScreenLayout;

  /**
   * Set by component injection in createPresenter. onSelectionId and onDestroy use it without a
   * null check.
   */
  ArticleListPresenter presenter;
  /**
   * Attached with this activity as its SelectionListener. It receives loaded items and the loading
   * flag, and it handles refresh.
   */
  private SelectionAdapter<ArticleItem> stateController;
  private ArticleListAdapter adapter;

  public static Intent createIntent(Context context) {
    return new Intent(context, ArticleListActivity.class);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The toolbar is looked up directly and set as the action bar before ButterKnife binds the
    // other fields.
    Toolbar toolbar = ButterKnife.findById(this, R.id.toolbar);
    setSupportActionBar(toolbar);

    ButterKnife.bind(this);
    swipeRefreshLayout.setOnRefreshListener(this);

    adapter = new ArticleListAdapter(this);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new SpacingDecoration(this, 18f));
    // Taps on rows reach onItemClick with the adapter position.
    recyclerView.addOnItemTouchListener(new TapTouchListener(this, this));

    stateController = new SelectionAdapter<>();
    stateController.attach(recyclerView, adapter, this);
  }

  /**
   * Swipe-to-refresh goes through the selection adapter, not straight to the presenter.
   */
  @Override public final void onRefresh() {
    stateController.refresh();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    transitionBack();
  }

  /**
   * With ArticleListPresenterImpl, detach unsubscribes any pending load, so its callbacks no
   * longer reach this destroyed view.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  /**
   * Items are added through the selection adapter, not set on the list adapter directly.
   */
  @Override public final void showArticles(List<ArticleItem> articles) {
    stateController.addItems(articles);
  }

  /**
   * Stops all three loading signals: the full-screen loading view, the pull-to-refresh spinner and
   * the selection adapter's loading flag.
   */
  @Override public final void hideLoading() {
    loadingLayout.hide();
    swipeRefreshLayout.setRefreshing(false);
    stateController.setLoading(false);
  }

  @Override public final void showMessage(String message) {
    infoMessageLayout.showText(message, true);
  }

  @Override public final void hideMessage() {
    infoMessageLayout.dismiss();
  }

  /**
   * The empty screen shows only when the adapter has no items and the caller passes true. The
   * presenter passes true after a successful load and false after an error, so a failed first load
   * keeps the list visible next to the error message.
   */
  @Override public final void updateEmptyState(boolean imageVisible) {
    if (adapter.getItemCount() <= 0 && imageVisible) {
      recyclerView.setVisibility(View.GONE);
      emptyScreenLayout.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      emptyScreenLayout.setVisibility(View.GONE);
    }
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_article_list;
  }

  /**
   * Each selected id starts a new article load for that id.
   */
  @Override public final void onSelectionId(long id) {
    presenter.loadArticles(id);
  }

  /**
   * The adapter's item id at the tapped position is sent to the detail screen as the article id.
   */
  @Override public final void onItemClick(int position) {
    long articleItem = adapter.getItemId(position);
    startActivity(ArticleActivity.newIntent(this, articleItem));
    transitionForward();
  }

  @Override public final di.base.component.BaseComponent createPresenter() {
    // Modules stored in ArticleListComponents are used when they are set; otherwise new modules
    // are built around this activity.
    ArticleListComponent component =
        ((App) getApplicationContext()).component.getArticlesListComponent()
            .articleListModule(
                ArticleListComponents.layoutComponent != null ? ArticleListComponents.layoutComponent
                    : new ArticleListModule(this))
            .activityModule(
                ArticleListComponents.activityModule != null ? ArticleListComponents.activityModule
                    : new ActivityModule(this))
            .build();
    // Injection fills presenter before the component is returned, so presenter is null until this
    // call has run.
    component.inject(this);
    return component;
  }
}
