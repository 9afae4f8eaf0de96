/*
 * Supplies the item view stored in a HomeworkSubjectModule. Each get returns the same module.view
 * reference.
 */
package com.valsatix.ui.homework.subject.list.layout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkSubjectModule_ProvideViewFactory implements Factory<HomeworkSubjectItemView> {

    public static Factory<HomeworkSubjectItemView> create(HomeworkSubjectModule module) {
        return new HomeworkSubjectModule_ProvideViewFactory(module);
    }

    @Override
    public final HomeworkSubjectItemView get() {
        // A module built with a null view makes this throw NullPointerException on every get,
        // instead of handing null to the presenter.
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    private final HomeworkSubjectModule module;
    private HomeworkSubjectModule_ProvideViewFactory(HomeworkSubjectModule module) {
        assert module != null;
        this.module = module;
    }
}
