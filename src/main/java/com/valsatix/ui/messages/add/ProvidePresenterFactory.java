/*
 * Supplies CreateMessagePresenter instances for injection. create stores the module and five
 * providers. Each get() pulls a value from every provider and passes them to
 * CreateMessageModule.providePresenter, so every call builds a new presenter from current provider
 * values. A null result becomes an exception with a fixed message instead of being returned.
 */
package com.valsatix.ui.messages.add;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<CreateMessagePresenter> {
    private final CreateMessageModule module;
    private final Provider<CreateMessageView> viewProvider;
    private final Provider<ConversationService> apiServiceProvider;
    private final Provider<SchedulerTransformers> optionsManagerProvider;
    private final Provider<ErrorMessages> contactManagerProvider;
    private final Provider<FileUploadManager> fileUploadManagerProvider;

    private ProvidePresenterFactory(CreateMessageModule module, Provider<CreateMessageView> viewProvider, Provider<ConversationService> apiServiceProvider, Provider<SchedulerTransformers> optionsManagerProvider, Provider<ErrorMessages> contactManagerProvider, Provider<FileUploadManager> fileUploadManagerProvider) {
        // Each of these null checks runs only when Java assertions are enabled.
        assert module != null;
        this.module = module;

        assert viewProvider != null;
        this.viewProvider = viewProvider;

        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;

        assert optionsManagerProvider != null;
        this.optionsManagerProvider = optionsManagerProvider;

        assert contactManagerProvider != null;
        this.contactManagerProvider = contactManagerProvider;

        assert fileUploadManagerProvider != null;
        this.fileUploadManagerProvider = fileUploadManagerProvider;
    }

    @Override
    public CreateMessagePresenter get() {
        // Arguments go in providePresenter's order: view, conversation service, scheduler
        // transformers, error messages, file upload manager.
        return Preconditions.checkNotNull(CreateMessageModule.providePresenter(this.viewProvider.get(), this.apiServiceProvider.get(), this.optionsManagerProvider.get(), this.contactManagerProvider.get(), this.fileUploadManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point; the constructor is private, so callers get factories only through here.
     */
    public static Factory<CreateMessagePresenter> create(CreateMessageModule module, Provider<CreateMessageView> viewProvider, Provider<ConversationService> apiServiceProvider, Provider<SchedulerTransformers> optionsManagerProvider, Provider<ErrorMessages> contactManagerProvider, Provider<FileUploadManager> fileUploadManagerProvider) {
        return new ProvidePresenterFactory(module, viewProvider, apiServiceProvider, optionsManagerProvider, contactManagerProvider, fileUploadManagerProvider);
    }
}
