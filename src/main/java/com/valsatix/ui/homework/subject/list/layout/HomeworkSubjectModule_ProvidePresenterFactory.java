/*
 * Supplies a presenter on each get by calling the module's static providePresenter. That call
 * receives the current values of the view and resources providers. The module reference is stored
 * but not passed to the static call.
 */
package com.valsatix.ui.homework.subject.list.layout;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkSubjectModule_ProvidePresenterFactory implements Factory<HomeworkSubjectPresenter> {

    public static Factory<HomeworkSubjectPresenter> create(HomeworkSubjectModule module, Provider<HomeworkSubjectItemView> viewProvider, Provider<Resources> resourcesProvider) {
        return new HomeworkSubjectModule_ProvidePresenterFactory(module, viewProvider, resourcesProvider);
    }

    @Override
    public final HomeworkSubjectPresenter get() {
        // Every get builds a new presenter, so two calls return two instances. checkNotNull throws
        // NullPointerException with the quoted message if the result is null. A plain constructor
        // call never produces null.
        return Preconditions.checkNotNull(HomeworkSubjectModule.providePresenter(viewProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private final HomeworkSubjectModule module;
    private final Provider<HomeworkSubjectItemView> viewProvider;
    private final Provider<Resources> resourcesProvider;
    private HomeworkSubjectModule_ProvidePresenterFactory(HomeworkSubjectModule module, Provider<HomeworkSubjectItemView> viewProvider, Provider<Resources> resourcesProvider) {
        // Checked only when assertions are enabled. A null provider otherwise surfaces on the
        // first get.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }
}
