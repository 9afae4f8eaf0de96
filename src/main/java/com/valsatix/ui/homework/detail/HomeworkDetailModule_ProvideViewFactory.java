/*
 * Supplies the view stored in a HomeworkDetailModule. get returns module.view on each call and
 * fails with NullPointerException when the module was built with a null view.
 */
package com.valsatix.ui.homework.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkDetailModule_ProvideViewFactory implements Factory<HomeworkDetailView> {
    private final HomeworkDetailModule module;

    /**
     * module is asserted non-null only when assertions are enabled.
     */
    private HomeworkDetailModule_ProvideViewFactory(HomeworkDetailModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<HomeworkDetailView> create(HomeworkDetailModule module) {
        return new HomeworkDetailModule_ProvideViewFactory(module);
    }

    @Override
    public final HomeworkDetailView get() {
        return Preconditions.checkNotNull(
                module.view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
