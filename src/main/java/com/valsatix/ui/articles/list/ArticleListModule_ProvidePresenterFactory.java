/*
 * Factory that builds an ArticleListPresenter on every get call. It pulls the view, article
 * service, scheduler transformers and error messages from their providers and passes them to
 * ArticleListModule.providePresenter. create is the only way to build the factory, because the
 * constructor is private.
 */
package com.valsatix.ui.articles.list;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleListModule_ProvidePresenterFactory implements Factory {
  private final ArticleListModule module;

  private final Provider<ArticleListView> viewProvider;

  private final Provider<ArticleService> apiServiceProvider;

  private final Provider<SchedulerTransformers> sessionManagerProvider;

  private final Provider<ErrorMessages> errorHandlerProvider;

  private ArticleListModule_ProvidePresenterFactory(
      ArticleListModule module,
      Provider<ArticleListView> viewProvider,
      Provider<ArticleService> apiServiceProvider,
      Provider<SchedulerTransformers> sessionManagerProvider,
      Provider<ErrorMessages> errorHandlerProvider) {
    // The asserts only run when assertions are enabled; otherwise null providers are accepted here
    // and fail later, in get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public final Object get() {
    // Each call asks every provider again and builds a new presenter. A null result throws
    // NullPointerException with the message below.
    return
        Preconditions.checkNotNull(
            ArticleListModule.providePresenter(
                viewProvider.get(),
                apiServiceProvider.get(),
                sessionManagerProvider.get(),
                errorHandlerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Typed as a Factory of ArticleListPresenter for callers, although get is declared to return
   * Object.
   */
  public static Factory<ArticleListPresenter> create(
      ArticleListModule module,
      Provider<ArticleListView> viewProvider,
      Provider<ArticleService> apiServiceProvider,
      Provider<SchedulerTransformers> sessionManagerProvider,
      Provider<ErrorMessages> errorHandlerProvider) {
    return new ArticleListModule_ProvidePresenterFactory(
        module, viewProvider, apiServiceProvider, sessionManagerProvider, errorHandlerProvider);
  }
}
