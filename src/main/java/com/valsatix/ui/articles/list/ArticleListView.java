/*
 * Callbacks that the list presenter uses to show articles and messages, stop loading indicators
 * and toggle the empty state.
 */
package com.valsatix.ui.articles.list;

import java.util.List;

import com.valsatix.ui.articles.list.model.ArticleItem;

public interface ArticleListView {

  void showArticles(List<ArticleItem> items);

  void showMessage(String text);

  void updateEmptyState(boolean articlesLoaded);

  void hideLoading();

  void hideMessage();
}
