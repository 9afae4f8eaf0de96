/*
 * Supplies the praises tab layout held by its module, so every get returns that one instance.
 */
package com.valsatix.ui.praisesedit.tabs.layout.praises;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a factory for {@link PraisesTabLayout} for injecting using Dagger.
 */
public final class PraisesTabLayoutFactory implements Factory<PraisesTabLayout> {
    private final PraisesTabModule module;

    private PraisesTabLayoutFactory(PraisesTabModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A module built with a null layout makes this throw NullPointerException with the message
     * below.
     */
    @Override
    public PraisesTabLayout get() {
        return Preconditions.checkNotNull(
                module.layout, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PraisesTabLayout> create(PraisesTabModule module) {
        return new PraisesTabLayoutFactory(module);
    }
}
