package com.valsatix.ui.messages.list.layout.sent;

import com.valsatix.ui.messages.list.layout.BaseMessagesListLayout_MembersInjector;
import com.valsatix.ui.messages.list.layout.MessagesFolderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter goes in through the base class injector, since SentLayout declares no injected
 * fields of its own.
 */
public final class SentLayout_MembersInjector implements MembersInjector<SentLayout> {
  private final Provider<MessagesFolderPresenter> presenterProvider;

  private SentLayout_MembersInjector(Provider<MessagesFolderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SentLayout instance) {
    // A null instance fails here with a clear message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMessagesListLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<SentLayout> create(Provider<MessagesFolderPresenter> presenterProvider) {
    return new SentLayout_MembersInjector(presenterProvider);
  }
}
