/*
 * Fills a DraftLayout's presenter from a presenter provider by delegating to the shared
 * base-layout injector.
 */
package com.valsatix.ui.messages.list.layout.draft;

import com.valsatix.ui.messages.list.layout.BaseMessagesListLayoutMembersInjector;
import com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link DraftLayout}.
 */
@SuppressWarnings("all")
public final class DraftLayoutMembersInjector implements MembersInjector<DraftLayout> {
  private final Provider<MessagesLayoutPresenter> presenterProvider;
  private DraftLayoutMembersInjector(Provider<MessagesLayoutPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored
    // without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<DraftLayout> create(Provider<MessagesLayoutPresenter> presenterProvider) {
    return new DraftLayoutMembersInjector(presenterProvider);
  }
  @Override
  public final void injectMembers(DraftLayout instance) {
     // A null layout fails at once with NullPointerException and never reaches the shared
     // injectPresenter helper.
     if (instance == null) {
       throw new NullPointerException("Cannot inject members into a null reference");
     }
    BaseMessagesListLayoutMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
