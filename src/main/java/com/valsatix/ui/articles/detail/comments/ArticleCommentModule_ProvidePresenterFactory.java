package com.valsatix.ui.articles.detail.comments;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

/**
 * Creates a new presenter on every call to a(); nothing is cached.
 */
public final class ArticleCommentModule_ProvidePresenterFactory implements a.a.c_2<ArticleCommentPresenter> {
  private final ArticleCommentModule module;

  private final javax.a.a_2<ArticleCommentView> viewProvider;

  private final javax.a.a_2<ArticleService> serviceProvider;

  private final javax.a.a_2<SchedulerTransformers> sessionManagerProvider;

  /**
   * Supplies the ErrorMessages that the presenter receives as errorMapper.
   */
  private final javax.a.a_2<ErrorMessages> cacheManagerProvider;

  /**
   * Every argument must be non-null; the checks below only run when assertions are enabled.
   */
  private ArticleCommentModule_ProvidePresenterFactory(ArticleCommentModule module, javax.a.a_2<ArticleCommentView> viewProvider, javax.a.a_2<ArticleService> serviceProvider, javax.a.a_2<SchedulerTransformers> sessionManagerProvider, javax.a.a_2<ErrorMessages> cacheManagerProvider) {  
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
  public ArticleCommentPresenter a() {  
    // A null from providePresenter fails with this message. It always constructs a new instance,
    // so that cannot happen here.
    return (ArticleCommentPresenter) a.a.f.a(
        ArticleCommentModule.providePresenter(viewProvider.a(), serviceProvider.a(), sessionManagerProvider.a(), cacheManagerProvider.a()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<ArticleCommentPresenter> create(ArticleCommentModule module, javax.a.a_2<ArticleCommentView> viewProvider, javax.a.a_2<ArticleService> serviceProvider, javax.a.a_2<SchedulerTransformers> sessionManagerProvider, javax.a.a_2<ErrorMessages> cacheManagerProvider) {  
    return new ArticleCommentModule_ProvidePresenterFactory(module, viewProvider, serviceProvider, sessionManagerProvider, cacheManagerProvider);
  }
}
