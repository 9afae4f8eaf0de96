/*
 * Returns the MessagesView held by a MessagesModule, and throws if that field is null.
 */
package com.valsatix.ui.messages.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesModule_ProvideViewFactory implements Factory<MessagesView> {
  private final MessagesModule module;

  private MessagesModule_ProvideViewFactory(MessagesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessagesView get() {
    // The same view object comes back on every call, as set by the module's constructor.
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesView> create(MessagesModule module) {
    return new MessagesModule_ProvideViewFactory(module);
  }
}
