/*
 * Contract for loading articles for an id and for detaching when the view goes away.
 */
package com.valsatix.ui.articles.list;

public interface ArticleListPresenter {

  void loadArticles(long classId);

  void detach();
}
