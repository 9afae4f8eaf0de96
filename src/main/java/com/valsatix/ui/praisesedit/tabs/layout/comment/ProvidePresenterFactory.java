/*
 * Builds comment-tab presenters by taking the edit presenter and the layout from their providers
 * and passing them to PraisesCommentTabModule.providePresenter. create is the only way to get an
 * instance.
 */
package com.valsatix.ui.praisesedit.tabs.layout.comment;

import com.valsatix.ui.praisesedit.PraisesEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory {
    private final PraisesCommentTabModule module;
    private final Provider<PraisesEditPresenter> editorProvider;
    private final Provider<PraisesCommentTabLayout> layoutProvider;

    /**
     * Assertions run only when enabled, so otherwise a null provider surfaces at the first get.
     */
    private ProvidePresenterFactory(PraisesCommentTabModule module, Provider<PraisesEditPresenter> editorProvider, Provider<PraisesCommentTabLayout> layoutProvider) {
        assert module != null;
        this.module = module;
        assert editorProvider != null;
        this.editorProvider = editorProvider;
        assert layoutProvider != null;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public final Object get(){
        // Each get asks both providers again and returns a new presenter. checkNotNull turns a
        // null result into a NullPointerException.
        return Preconditions.checkNotNull(
                module.providePresenter(editorProvider.get(), layoutProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PraisesCommentTabView> create(PraisesCommentTabModule module, Provider<PraisesEditPresenter> editorProvider, Provider<PraisesCommentTabLayout> layoutProvider) {
        return new ProvidePresenterFactory(module,editorProvider,layoutProvider);
    }
}
