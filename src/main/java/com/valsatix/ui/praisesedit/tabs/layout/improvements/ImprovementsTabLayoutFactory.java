/*
 * Supplies the improvements tab layout by returning the one stored in the module it was created
 * with, so every get yields that same instance.
 */
package com.valsatix.ui.praisesedit.tabs.layout.improvements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a factory for {@link ImprovementsTabLayout} for injecting using Dagger.
 */
public final class ImprovementsTabLayoutFactory implements Factory<ImprovementsTabLayout> {
    private final ImprovementsTabModule module;

    private ImprovementsTabLayoutFactory(ImprovementsTabModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A module built with a null layout makes this throw NullPointerException with the message
     * below.
     */
    @Override
    public ImprovementsTabLayout get() {
        return Preconditions.checkNotNull(
                module.layout, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImprovementsTabLayout> create(ImprovementsTabModule module) {
        return new ImprovementsTabLayoutFactory(module);
    }
}
