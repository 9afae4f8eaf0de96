/*
 * Injector for ArticleListActivity. It passes the analytics provider to
 * BaseActivityMembersInjector for the base class's field, then sets presenter from its own
 * provider. create is the only way to build it, because the constructor is private.
 */
package com.valsatix.ui.articles.list;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleListActivity_MembersInjector implements MembersInjector {
  private final Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;

  private final Provider<ArticleListPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    ArticleListActivity instance_ = (ArticleListActivity) instance;
    // The cast above lets null pass through, so a null activity is rejected here with a
    // NullPointerException.
    if (instance_ == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base-class injection runs first, then the subclass's own presenter field is set.
      BaseActivityMembersInjector.injectPresenter(instance_, analyticsProvider);
      instance_.presenter = presenterProvider.get();
    }
  }

  private ArticleListActivity_MembersInjector(
      Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
      Provider<ArticleListPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is accepted
    // and fails later, in injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleListActivity> create(
      Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
      Provider<ArticleListPresenter> presenterProvider) {
    return new ArticleListActivity_MembersInjector(analyticsProvider, presenterProvider);
  }
}
