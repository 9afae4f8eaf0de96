/*
 * Factory that builds the sent-folder presenter on each get call. It pulls every dependency from
 * its provider and passes them to SentLayoutModule.provideLayout. Instances come only from the
 * static create method, since the constructor is private. The result goes through
 * Preconditions.checkNotNull, so a null presenter fails at once with a NullPointerException
 * carrying the given message instead of being handed on.
 */
package com.valsatix.ui.messages.list.layout.sent;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter;
import com.valsatix.ui.messages.list.layout.MessagesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SentLayoutModule_ProvideLayoutFactory implements Factory<MessagesLayoutPresenter> {
  private final SentLayoutModule module;

  private final Provider<MessagesView> viewProvider;

  private final Provider<ConversationService> conversationServiceProvider;

  private final Provider<ErrorMessages> errorMessagesProvider;

  private final Provider<SchedulerTransformers> schedulersProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<MessagesPresenter> presenterProvider;

  private SentLayoutModule_ProvideLayoutFactory(
      SentLayoutModule module,
      Provider<MessagesView> viewProvider,
      Provider<ConversationService> conversationServiceProvider,
      Provider<ErrorMessages> errorMessagesProvider,
      Provider<SchedulerTransformers> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MessagesPresenter> presenterProvider) {
    // These asserts reject null arguments only when Java assertions are enabled. Otherwise a null
    // provider surfaces later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert conversationServiceProvider != null;
    this.conversationServiceProvider = conversationServiceProvider;
    assert errorMessagesProvider != null;
    this.errorMessagesProvider = errorMessagesProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessagesLayoutPresenter get() {
    // Every call asks each provider again, so whether the view and services are shared depends on
    // those providers. provideLayout itself always builds a fresh SentMessagesLayout, so two get
    // calls never return the same presenter.
    return Preconditions.checkNotNull(
        SentLayoutModule.provideLayout(
            viewProvider.get(),
            conversationServiceProvider.get(),
            errorMessagesProvider.get(),
            schedulersProvider.get(),
            accountManagerProvider.get(),
            presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Public way to build the factory; the arguments are passed through in the order the private
   * constructor expects.
   */
  public static Factory<MessagesLayoutPresenter> create(
      SentLayoutModule module,
      Provider<MessagesView> viewProvider,
      Provider<ConversationService> conversationServiceProvider,
      Provider<ErrorMessages> errorMessagesProvider,
      Provider<SchedulerTransformers> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MessagesPresenter> presenterProvider) {
    return new SentLayoutModule_ProvideLayoutFactory(
        module,
        viewProvider,
        conversationServiceProvider,
        errorMessagesProvider,
        schedulersProvider,
        accountManagerProvider,
        presenterProvider);
  }
}
