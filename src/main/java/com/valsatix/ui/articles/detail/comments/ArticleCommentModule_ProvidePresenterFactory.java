/*
 * Supplies ArticleCommentPresenter by reading the view, article service, scheduler transformers
 * and error messages from their providers. Each get() reads every provider again before passing
 * the values to the static ArticleCommentModule.providePresenter. Construction goes only through
 * create, which checks each argument with asserts when assertions are enabled.
 */
package com.valsatix.ui.articles.detail.comments;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

/**
 * Creates a new presenter on every call to get(); nothing is cached.
 */
public final class ArticleCommentModule_ProvidePresenterFactory implements dagger.internal.Factory<ArticleCommentPresenter> {
  private final ArticleCommentModule module;

  /**
   * Yields the view; paired with ArticleCommentModule_ProvideViewFactory, this gives module.view.
   */
  private final javax.inject.Provider<ArticleCommentView> viewProvider;

  private final javax.inject.Provider<ArticleService> serviceProvider;

  private final javax.inject.Provider<SchedulerTransformers> sessionManagerProvider;

  /**
   * Supplies the ErrorMessages that the presenter uses to turn failures into text.
   */
  private final javax.inject.Provider<ErrorMessages> cacheManagerProvider;

  private ArticleCommentModule_ProvidePresenterFactory(ArticleCommentModule module, javax.inject.Provider<ArticleCommentView> viewProvider, javax.inject.Provider<ArticleService> serviceProvider, javax.inject.Provider<SchedulerTransformers> sessionManagerProvider, javax.inject.Provider<ErrorMessages> cacheManagerProvider) {  
    assert module != null;
    this.module = module;  
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;  
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ArticleCommentPresenter get() {  
    // A null result becomes a NullPointerException with this message rather than a null presenter.
    return dagger.internal.Preconditions.checkNotNull(
        ArticleCommentModule.providePresenter(viewProvider.get(), serviceProvider.get(), sessionManagerProvider.get(), cacheManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point; the private constructor keeps other construction out.
   */
  public static dagger.internal.Factory<ArticleCommentPresenter> create(ArticleCommentModule module, javax.inject.Provider<ArticleCommentView> viewProvider, javax.inject.Provider<ArticleService> serviceProvider, javax.inject.Provider<SchedulerTransformers> sessionManagerProvider, javax.inject.Provider<ErrorMessages> cacheManagerProvider) {  
    return new ArticleCommentModule_ProvidePresenterFactory(module, viewProvider, serviceProvider, sessionManagerProvider, cacheManagerProvider);
  }
}
