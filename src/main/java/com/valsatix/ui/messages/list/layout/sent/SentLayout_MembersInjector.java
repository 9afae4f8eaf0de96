/*
 * Injects a SentLayout by handing its presenter field to the shared BaseMessagesListLayout
 * injector, together with the presenter provider; SentLayout declares no injected fields of its
 * own.
 */
package com.valsatix.ui.messages.list.layout.sent;

import com.valsatix.ui.messages.list.layout.BaseMessagesListLayoutMembersInjector;
import com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SentLayout_MembersInjector implements MembersInjector<SentLayout> {
  private final Provider<MessagesLayoutPresenter> presenterProvider;

  private SentLayout_MembersInjector(Provider<MessagesLayoutPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SentLayout instance) {
    // A null target is refused up front with a NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMessagesListLayoutMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<SentLayout> create(Provider<MessagesLayoutPresenter> presenterProvider) {
    return new SentLayout_MembersInjector(presenterProvider);
  }
}
