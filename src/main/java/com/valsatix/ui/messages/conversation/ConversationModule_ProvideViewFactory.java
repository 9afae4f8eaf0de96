/*
 * Supplies, on each get call, the ConversationView held by a ConversationModule.
 */
package com.valsatix.ui.messages.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationModule_ProvideViewFactory implements Factory<ConversationView> {
  private final ConversationModule module;

  private ConversationModule_ProvideViewFactory(ConversationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConversationView get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // was built with a null view.
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationView> create(ConversationModule module) {
    return new ConversationModule_ProvideViewFactory(module);
  }
}
