/*
 * Fills a MessagesActivity's injected fields from two providers. The Analytics provider goes to
 * the base-class step in BaseActivityMembersInjector, and the presenter provider to the presenter
 * field. One instance comes from create and serves every injectMembers call.
 */
package com.valsatix.ui.messages.list;

import com.valsatix.ui.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<lib.analytics.tracking.api.Analytics> appComponentProvider;
  private final Provider<MessagesPresenter> presenterProvider;

  /**
   * These asserts reject null providers only when assertions are enabled at run time.
   */
  private MessagesActivity_MembersInjector(Provider<lib.analytics.tracking.api.Analytics> appComponentProvider, Provider<MessagesPresenter> presenterProvider) {
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesActivity> create(Provider<lib.analytics.tracking.api.Analytics> appComponentProvider, Provider<MessagesPresenter> presenterProvider) {
    return new MessagesActivity_MembersInjector(appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    // A null instance throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else
      BaseActivityMembersInjector.injectPresenter(instance, appComponentProvider);
    // get runs on every injection, so each activity receives whatever the provider returns at that
    // moment.
    instance.presenter = presenterProvider.get();
  }
}
