/*
 * Provides the comment tab's presenter typed as PraisesTabView, the type of the layout's presenter
 * field. It does this by passing the PraisesCommentTabView from its provider through
 * provideTabView.
 */
package com.valsatix.ui.praisesedit.tabs.layout.comment;

import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTabViewFactory implements Factory {
    private final PraisesCommentTabModule module;
    private final Provider<PraisesCommentTabView> presenterProvider;

    private ProvideTabViewFactory(PraisesCommentTabModule module, Provider<PraisesCommentTabView> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        // No new object is made here. The result is whatever the presenter provider returns,
        // checked for null.
        return Preconditions.checkNotNull(module.provideTabView(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PraisesTabView> create(PraisesCommentTabModule module,
                                                            Provider<PraisesCommentTabView> presenterProvider) {
        return new ProvideTabViewFactory(module, presenterProvider);
    }
}
