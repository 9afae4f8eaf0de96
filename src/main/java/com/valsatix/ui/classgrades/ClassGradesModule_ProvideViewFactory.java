/*
 * Dagger factory that exposes the view stored in a ClassGradesModule.
 */
package com.valsatix.ui.classgrades;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassGradesModule_ProvideViewFactory implements Factory<ClassGradesView> {

    private final ClassGradesModule module;

    private ClassGradesModule_ProvideViewFactory(ClassGradesModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final ClassGradesView get() {
        // Returns the same stored view on every call; a module built with a null view makes this
        // throw a NullPointerException.
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassGradesView> create(ClassGradesModule module) {
        return new ClassGradesModule_ProvideViewFactory(module);
    }
}
