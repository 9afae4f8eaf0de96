/*
 * Sets a BaseMessagesListLayout's presenter from a Provider, either through the MembersInjector
 * entry point or the static helper.
 */
package com.valsatix.ui.messages.list.layout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMessagesListLayoutMembersInjector implements MembersInjector {
  private Provider<MessagesLayoutPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    // Other types fail here with ClassCastException; null passes the cast and is rejected below.
    BaseMessagesListLayout target = (BaseMessagesListLayout) instance;
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenter = presenterProvider.get();
  }

  /**
   * Same assignment without the null check.
   */
  public static void injectPresenter(BaseMessagesListLayout instance, Provider<MessagesLayoutPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
