/*
 * Module that holds the list view and a static factory building ArticleListPresenterImpl from the
 * view and its services.
 */
package com.valsatix.ui.articles.list;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class ArticleListModule {

  /**
   * ArticleListModule_ProvideViewFactory returns this field, and throws if it is null.
   */
  final ArticleListView view;

  public ArticleListModule(ArticleListView view) {
    this.view = view;
  }

  /**
   * Static, so building a presenter needs no module instance.
   */
  static ArticleListPresenter providePresenter(ArticleListView view, ArticleService apiService,
      SchedulerTransformers sessionManager, ErrorMessages errorHandler) {
    return new ArticleListPresenterImpl(view, apiService, sessionManager, errorHandler);
  }
}
