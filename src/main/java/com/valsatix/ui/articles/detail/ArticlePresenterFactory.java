/*
 * Produces an ArticlePresenter on each get() by pulling a view, service, scheduler transformers
 * and error messages from four providers and passing them to ArticleModule.providePresenter.
 * Instances come only from create, because the constructor is private.
 */
package com.valsatix.ui.articles.detail;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticlePresenterFactory implements  Factory<ArticlePresenter> {

  private final ArticleModule module;
  private final Provider<ArticleView> viewProvider;

  private final Provider<ArticleService> serviceProvider;

  private final Provider<SchedulerTransformers> sessionManagerProvider;

  private final Provider<ErrorMessages> errorMapperProvider;

  private ArticlePresenterFactory(
      ArticleModule module,
      Provider<ArticleView> viewProvider,
      Provider<ArticleService> serviceProvider,
      Provider<SchedulerTransformers> sessionManagerProvider,
      Provider<ErrorMessages> errorMapperProvider) {
    // The asserts are checked only when assertions are enabled, so a null argument otherwise
    // surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert errorMapperProvider != null;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * Each call builds a new ArticlePresenterImpl from fresh get() results of all four providers;
   * nothing is cached here, so any single shared presenter has to be kept by the caller.
   */
  @Override
  public ArticlePresenter get() {
    // checkNotNull throws NullPointerException with this message if the provider method returns
    // null; providePresenter always returns a newly built object, so the check passes.
    return
        Preconditions.checkNotNull(
            ArticleModule.providePresenter(
                viewProvider.get(),
                serviceProvider.get(),
                sessionManagerProvider.get(),
                errorMapperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The arguments are passed straight to the private constructor in the same order.
   */
  public static Factory<ArticlePresenter> create(
      ArticleModule module,
      Provider<ArticleView> viewProvider,
      Provider<ArticleService> serviceProvider,
      Provider<SchedulerTransformers> sessionManagerProvider,
      Provider<ErrorMessages> errorMapperProvider) {
    return new ArticlePresenterFactory(
        module, viewProvider, serviceProvider, sessionManagerProvider, errorMapperProvider);
  }
}
