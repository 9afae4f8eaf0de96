/*
 * Hands out the view stored in a ReceivedModule, returning that same object on every get().
 */
package com.valsatix.ui.messages.list.layout.received;

import com.valsatix.ui.messages.list.layout.MessagesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory Factory} for {@linkplain ReceivedModule#view view}.
 */
@SuppressWarnings("all")
public final class ReceivedModuleProvideViewFactory implements Factory<MessagesView> {
  private final ReceivedModule module;

  private ReceivedModuleProvideViewFactory(ReceivedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MessagesView get() {  
    // Throws NullPointerException with this message when the module was constructed with a null
    // view; construction itself checks nothing beyond the optional assert.
    return Preconditions.checkNotNull(
      module.view, 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesView> create(ReceivedModule module) {  
    return new ReceivedModuleProvideViewFactory(module);
  }
}
