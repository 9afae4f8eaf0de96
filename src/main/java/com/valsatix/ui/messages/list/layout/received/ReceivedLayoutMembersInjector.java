/*
 * Fills a ReceivedLayout's presenter from a presenter provider by delegating to the shared
 * base-layout injector.
 */
package com.valsatix.ui.messages.list.layout.received;

import com.valsatix.ui.messages.list.layout.BaseMessagesListLayoutMembersInjector;
import com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ReceivedLayout}.
 */
@SuppressWarnings("all")
public final class ReceivedLayoutMembersInjector implements MembersInjector<ReceivedLayout> {
  private final Provider<MessagesLayoutPresenter> presenterProvider;
  private ReceivedLayoutMembersInjector(Provider<MessagesLayoutPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so without them a null provider is stored
    // silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<ReceivedLayout> create(Provider<MessagesLayoutPresenter> presenterProvider) {
    return new ReceivedLayoutMembersInjector(presenterProvider);
  }
  @Override
  public final void injectMembers(ReceivedLayout instance) {
     // A null layout fails here with NullPointerException and never reaches the shared
     // injectPresenter helper.
     if (instance == null) {
       throw new NullPointerException("Cannot inject members into a null reference");
     }
    BaseMessagesListLayoutMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
