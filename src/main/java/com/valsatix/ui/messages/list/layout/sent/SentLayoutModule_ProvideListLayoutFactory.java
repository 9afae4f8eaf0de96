/*
 * Factory that hands out the MessagesView stored in a SentLayoutModule.
 */
package com.valsatix.ui.messages.list.layout.sent;

import com.valsatix.ui.messages.list.layout.MessagesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SentLayoutModule_ProvideListLayoutFactory implements Factory<MessagesView> {
  private final SentLayoutModule module;

  private SentLayoutModule_ProvideListLayoutFactory(SentLayoutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessagesView get() {
    // Returns the same view object on every call; a module built with a null view makes this throw
    // a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesView> create(SentLayoutModule module) {
    return new SentLayoutModule_ProvideListLayoutFactory(module);
  }
}
