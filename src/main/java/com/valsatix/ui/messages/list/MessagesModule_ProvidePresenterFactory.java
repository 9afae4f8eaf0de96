/*
 * Produces a MessagesPresenter on each get by passing the view and context from its providers to
 * MessagesModule.providePresenter.
 */
package com.valsatix.ui.messages.list;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessagesModule_ProvidePresenterFactory implements Factory<MessagesPresenter> {
  private final MessagesModule module;

  private final Provider<MessagesView> viewProvider;

  private final Provider<Context> contextProvider;

  private MessagesModule_ProvidePresenterFactory(
      MessagesModule module,
      Provider<MessagesView> viewProvider,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesPresenter get() {
    // providePresenter constructs a new MessagesPresenterImpl, so every get returns a fresh
    // presenter. checkNotNull throws a NullPointerException with this message if null comes back.
    return Preconditions.checkNotNull(
        MessagesModule.providePresenter(viewProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesPresenter> create(
      MessagesModule module,
      Provider<MessagesView> viewProvider,
      Provider<Context> contextProvider) {
    return new MessagesModule_ProvidePresenterFactory(module, viewProvider, contextProvider);
  }
}
