/*
 * Dagger factory that returns the view stored in a GradesPresenterModule, so the presenter
 * receives the activity the module was built with. A null view makes get throw a
 * NullPointerException.
 */
package com.valsatix.ui.grades;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GradesPresenterModule_ProvideViewFactory implements Factory<GradesView> {

    private final GradesPresenterModule module;

    private GradesPresenterModule_ProvideViewFactory(GradesPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<GradesView> create(GradesPresenterModule module) {
        return new GradesPresenterModule_ProvideViewFactory(module);
    }

    @Override
    public final GradesView get() {
        return Preconditions.checkNotNull(
                module.view,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
