/*
 * Dagger factory that returns the view stored in the module, the same object on every get.
 */
package com.valsatix.ui.commendations.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PraisesConversationModule_ProvideViewFactory implements Factory<PraisesConversationView> {
    private final PraisesConversationModule module;

    public static Factory<PraisesConversationView> create(PraisesConversationModule module) {
        return new PraisesConversationModule_ProvideViewFactory(module);
    }

    @Override
    public PraisesConversationView get() {
        // If the module was built with a null view, this throws a NullPointerException carrying
        // the given message.
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    private PraisesConversationModule_ProvideViewFactory(PraisesConversationModule module) {
        assert module != null;
        this.module = module;
    }
}
