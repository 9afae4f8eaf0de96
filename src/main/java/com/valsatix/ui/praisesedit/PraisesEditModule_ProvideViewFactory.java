/*
 * Hands out the PraisesEditView kept in the module's view field and checks on each get that it is
 * not null; create wraps the module, and the factory stores nothing else.
 */
package com.valsatix.ui.praisesedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PraisesEditModule_ProvideViewFactory implements Factory {
    private final PraisesEditModule module;

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(this.module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    private PraisesEditModule_ProvideViewFactory(PraisesEditModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<PraisesEditView> create(PraisesEditModule module) {
        return new PraisesEditModule_ProvideViewFactory(module);
    }
}
