package com.valsatix.ui.articles.detail.comments;

import android.view.inputmethod.InputMethodManager;

import com.valsatix.ui.BaseActivityMembersInjector;

/**
 * Fills the injected fields of ArticleCommentActivity. The providers are queried on every
 * injection rather than cached here.
 */
public final class ArticleCommentActivity_MembersInjector implements a.a_2<ArticleCommentActivity> {
  private final javax.a.a_2<c.a.a.a.a_2> helperProvider;

  private final javax.a.a_2<ArticleCommentPresenter> presenterProvider;

  private final javax.a.a_2<InputMethodManager> inputMethodManagerProvider;

  private ArticleCommentActivity_MembersInjector(javax.a.a_2<c.a.a.a.a_2> helperProvider, javax.a.a_2<ArticleCommentPresenter> presenterProvider, javax.a.a_2<InputMethodManager> inputMethodManagerProvider) {  
    // These checks only run with assertions enabled. Otherwise a null provider passes and fails
    // later, at injection.
    assert helperProvider != null;
    this.helperProvider = helperProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static a.a_2<ArticleCommentActivity> create(javax.a.a_2<c.a.a.a.a_2> helperProvider, javax.a.a_2<ArticleCommentPresenter> presenterProvider, javax.a.a_2<InputMethodManager> inputMethodManagerProvider) {  
    return new ArticleCommentActivity_MembersInjector(helperProvider, presenterProvider, inputMethodManagerProvider);
  }

  @Override
  public void a(ArticleCommentActivity instance) {  
    if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this class's own fields.
    BaseActivityMembersInjector.injectPresenter(instance, helperProvider);
    instance.presenter = presenterProvider.a();
    instance.inputMethodManager = inputMethodManagerProvider.a();
  }
}
