/*
 * Drives page-by-page loading for a RecyclerView with a LinearLayoutManager. attach resets the
 * state and asks for the first page, scroll positions decide when loadPage is called, and the
 * subclass returns each page through addItems. The loading, refreshing and endReached flags block
 * new loadPage calls while a load is pending, during a refresh or after the last page.
 */
package com.valsatix.manager.paging;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class EndlessScrollListener<T> {

  protected LinearLayoutManager layoutManager;

  private PagedView<T> dataView;

  /**
   * Loading starts when the last visible position passes itemCount minus this value: with 20
   * items, position 16 triggers and 15 does not.
   */
  private int visibleThreshold = 5;

  private int previousTotal;

  private boolean loading;

  private boolean refreshing;

  private boolean endReached;

  private int lastVisibleItem;

  public final void addItems(List<T> items) {
    // A refresh result replaces the list: the view is cleared before the new page is added.
    if (refreshing) {
      dataView.clear();
      previousTotal = 0;
      lastVisibleItem = 0;
      refreshing = false;
    }

    previousTotal = lastVisibleItem;
    dataView.addAll(items);
    // When CollectionHelper.isEmpty(items) holds, the page counts as 0 elements, which ends paging.
    endReached = isLastPage(com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(items) ? 0 : items.size());

    setLoading(false);
  }

  public final void attach(RecyclerView recyclerView, PagedView<T> pagedView) {
    this.dataView = pagedView;
    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    recyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          private final Handler handler = new Handler();

          @Override
          public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

          @Override
          public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // The position is read now, but the check is posted to the looper of the thread that
            // ran attach, outside RecyclerView's scroll callback.
            handler.post(() -> postScrolled(lastVisibleItemPosition));
          }
          private void postScrolled(int lastVisibleItemPosition) {
            onScrolledTo(lastVisibleItemPosition);
          }
        });

    dataView.clear();
    endReached = false;
    refreshing = false;
    previousTotal = 0;
    lastVisibleItem = 0;
    setLoading(false);
    // The first page is requested right away, so the subclass must be ready to load before attach
    // is called.
    loadNextPageIfNeeded();
  }

  // for subclass
  protected abstract void loadPage();

  private void loadNextPageIfNeeded() {
    if (refreshing) {
      timber.log.Timber.d("getNextPage: refreshing");
      return;
    }
    // if all data is loaded can't load anymore
    if (endReached) {
      timber.log.Timber.d("getNextPage: completed");
      return;
    }
    // if it is already loading cannot load
    if (loading) {
      timber.log.Timber.d("getNextPage: in progress");
      return;
    }
    setLoading(true);
    loadPage();
  }

  protected final void onScrolledTo(int lastVisibleItemPositionIn) {
    if (lastVisibleItemPositionIn <= previousTotal) {
      return;
    }

    if (endReached || refreshing || loading) {
      return;
    }

    lastVisibleItem = lastVisibleItemPositionIn;
    // Positions far from the end only move previousTotal forward, so later scrolls must pass them
    // to count.
    if (lastVisibleItem > (dataView.getItemCount() - visibleThreshold)) {
      loadNextPageIfNeeded();
    }
    else {
      previousTotal = lastVisibleItem;
    }
  }

  public final void setLoading(boolean isLoading) {
    // The view is told only about real changes, so repeated setLoading(false) calls do not reach
    // it.
    if (loading != isLoading) {
      loading = isLoading;
      dataView.setLoading(loading);
    }
  }

  public final void refresh() {
    // While refreshing, scrolling cannot trigger loads; the next addItems clears the list and ends
    // the refresh.
    refreshing = true;
    onRefresh();
  }

  protected abstract void onRefresh();

  /**
   * Checks if the page is the last page if the number of elements is less than 20.
   * @param elements the number of elements in the page
   * @return true if the number of elements is less than 20
   */
  public boolean isLastPage(int elements) {
    return elements < 20;

  }
}
