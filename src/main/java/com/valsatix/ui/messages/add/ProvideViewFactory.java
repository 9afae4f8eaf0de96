/*
 * Hands out the view held by a CreateMessageModule: get() returns that same instance on every
 * call, and throws with a fixed message if the module holds null.
 */
package com.valsatix.ui.messages.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<CreateMessageView> {
    private final CreateMessageModule module;

    private ProvideViewFactory(CreateMessageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CreateMessageView get() {
        return Preconditions.checkNotNull(this.module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateMessageView> create(CreateMessageModule module) {
        return new ProvideViewFactory(module);
    }
}
