/*
 * Builds ConversationPresenter instances for injection by drawing one value from each of seven
 * providers and passing them to ConversationModule.providePresenter. Instances come only from
 * create, which forwards its arguments unchanged to the private constructor.
 */
package com.valsatix.ui.messages.conversation;

import android.content.Context;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final ConversationModule module;

  private final Provider<ConversationView> viewProvider;

  private final Provider<ConversationService> serviceProvider;

  private final Provider<SchedulerTransformers> dataManagerProvider;

  private final Provider<ErrorMessages> eventManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FileUploadManager> uploadManagerProvider;

  private final Provider<Context> contextProvider;

  private ConversationPresenter_Factory(
      ConversationModule module,
      Provider<ConversationView> viewProvider,
      Provider<ConversationService> serviceProvider,
      Provider<SchedulerTransformers> dataManagerProvider,
      Provider<ErrorMessages> eventManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FileUploadManager> uploadManagerProvider,
      Provider<Context> contextProvider) {
    // The asserts run only with Java assertions enabled, so otherwise a null argument is stored
    // and fails only once get is called.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert eventManagerProvider != null;
    this.eventManagerProvider = eventManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationPresenter get() {
    // Every get call queries each provider again and builds a fresh presenter through
    // providePresenter, so separate calls never share one. A null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        ConversationModule.providePresenter(
            viewProvider.get(),
            serviceProvider.get(),
            dataManagerProvider.get(),
            eventManagerProvider.get(),
            accountManagerProvider.get(),
            uploadManagerProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are matched by position, so callers must pass the providers in this type order:
   * ConversationView, ConversationService, SchedulerTransformers, ErrorMessages, AccountManager,
   * FileUploadManager, Context.
   */
  public static Factory<ConversationPresenter> create(
      ConversationModule module,
      Provider<ConversationView> viewProvider,
      Provider<ConversationService> serviceProvider,
      Provider<SchedulerTransformers> dataManagerProvider,
      Provider<ErrorMessages> eventManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FileUploadManager> uploadManagerProvider,
      Provider<Context> contextProvider) {
    return new ConversationPresenter_Factory(
        module,
        viewProvider,
        serviceProvider,
        dataManagerProvider,
        eventManagerProvider,
        accountManagerProvider,
        uploadManagerProvider,
        contextProvider);
  }
}
