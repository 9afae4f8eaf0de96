/*
 * Dagger factory for the screen's presenter. Each get takes a view and an ErrorMessages from their
 * providers and passes them to the static EvaluationsModule.providePresenter. A null result is
 * rejected. The constructor is private, so create is the only way to obtain one.
 */
package com.valsatix.ui.evaluations;

import com.valsatix.manager.preferences.ErrorMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationsModule_ProvidePresenterFactory
        implements Factory<EvaluationsPresenter> {

    private final EvaluationsModule module;
    private final Provider<EvaluationsView> viewProvider;
    private final Provider<ErrorMessages> errorMessagesProvider;

    private EvaluationsModule_ProvidePresenterFactory(
        EvaluationsModule module,
        Provider<EvaluationsView> viewProvider,
        Provider<ErrorMessages> errorMessagesProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorMessagesProvider != null;
        this.errorMessagesProvider = errorMessagesProvider;
    }

    @Override
    public EvaluationsPresenter get() {
        // Every call builds a new EvaluationsPresenterImpl, because providePresenter uses new. If
        // null ever came back, checkNotNull would throw a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(
            EvaluationsModule.providePresenter(viewProvider.get(), errorMessagesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module and both providers; nothing is resolved until get is called.
     */
    public static Factory<EvaluationsPresenter> create(
        EvaluationsModule module,
        Provider<EvaluationsView> viewProvider,
        Provider<ErrorMessages> errorMessagesProvider) {
        return new EvaluationsModule_ProvidePresenterFactory(
            module, viewProvider, errorMessagesProvider);
    }
}
