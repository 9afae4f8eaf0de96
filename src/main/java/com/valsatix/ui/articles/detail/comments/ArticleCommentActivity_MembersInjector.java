/*
 * Fills the activity's injected fields from providers. The analytics provider goes to the base
 * activity injector first. Then one presenter and one input method manager are fetched from their
 * providers and stored in the activity's package-private fields. Instances are only built through
 * create.
 */
package com.valsatix.ui.articles.detail.comments;

import android.view.inputmethod.InputMethodManager;

import com.valsatix.ui.BaseActivityMembersInjector;

public final class ArticleCommentActivity_MembersInjector implements dagger.MembersInjector<ArticleCommentActivity> {
  private final javax.inject.Provider<lib.analytics.tracking.api.Analytics> helperProvider;

  private final javax.inject.Provider<ArticleCommentPresenter> presenterProvider;

  private final javax.inject.Provider<InputMethodManager> inputMethodManagerProvider;

  private ArticleCommentActivity_MembersInjector(javax.inject.Provider<lib.analytics.tracking.api.Analytics> helperProvider, javax.inject.Provider<ArticleCommentPresenter> presenterProvider, javax.inject.Provider<InputMethodManager> inputMethodManagerProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise null providers are not
    // caught here.
    assert helperProvider != null;
    this.helperProvider = helperProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static dagger.MembersInjector<ArticleCommentActivity> create(javax.inject.Provider<lib.analytics.tracking.api.Analytics> helperProvider, javax.inject.Provider<ArticleCommentPresenter> presenterProvider, javax.inject.Provider<InputMethodManager> inputMethodManagerProvider) {  
    return new ArticleCommentActivity_MembersInjector(helperProvider, presenterProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(ArticleCommentActivity instance) {  
    // A null activity fails here, before any provider is read.
    if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this class's own fields.
    BaseActivityMembersInjector.injectPresenter(instance, helperProvider);
    // One get() call per injection; the presenter factory returns a new presenter each time.
    instance.presenter = presenterProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
  }
}
