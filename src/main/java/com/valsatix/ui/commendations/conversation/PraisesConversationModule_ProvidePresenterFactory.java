/*
 * Dagger factory for the presenter. Each get reads the view from viewProvider and returns a new
 * PraisesConversationPresenterImpl built by the module's static method. Two calls therefore give
 * two distinct presenters that share the same view.
 */
package com.valsatix.ui.commendations.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraisesConversationModule_ProvidePresenterFactory implements Factory<PraisesConversationPresenter> {
    private final PraisesConversationModule module;

    private final Provider<PraisesConversationView> viewProvider;

    public static Factory<PraisesConversationPresenter> create(PraisesConversationModule module, Provider<PraisesConversationView> viewProvider) {
        return new PraisesConversationModule_ProvidePresenterFactory(module, viewProvider);
    }

    @Override
    public PraisesConversationPresenter get() {
        // checkNotNull throws a NullPointerException with this message if the provider method
        // returns null.
        return Preconditions.checkNotNull(PraisesConversationModule.providePresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private PraisesConversationModule_ProvidePresenterFactory(PraisesConversationModule module, Provider<PraisesConversationView> viewProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }
}
