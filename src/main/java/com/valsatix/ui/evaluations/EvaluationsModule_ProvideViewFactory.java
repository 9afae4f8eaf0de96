/*
 * Supplies the view stored in the module. Every get returns that same instance and throws if it is
 * null.
 */
package com.valsatix.ui.evaluations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationsModule_ProvideViewFactory
        implements Factory<EvaluationsView> {

    private final EvaluationsModule module;

    private EvaluationsModule_ProvideViewFactory(EvaluationsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EvaluationsView get() {
        // Reads the module's field directly, so a view set to null at construction surfaces here
        // as a NullPointerException.
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluationsView> create(EvaluationsModule module) {
        return new EvaluationsModule_ProvideViewFactory(module);
    }
}
