/*
 * Provides the layout held by a PraisesCommentTabModule.
 */
package com.valsatix.ui.praisesedit.tabs.layout.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLayoutFactory implements Factory {
    private final PraisesCommentTabModule module;

    private ProvideLayoutFactory(PraisesCommentTabModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Returns the layout the module was constructed with. A null layout throws
        // NullPointerException with this message rather than being provided.
        return Preconditions.checkNotNull(module.layout,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PraisesCommentTabLayout> create(PraisesCommentTabModule module) {
        return new ProvideLayoutFactory(module);
    }
}
