/*
 * Produces the drafts-list presenter from six providers by calling the static
 * DraftModule.providePresenter. The private constructor is reached only through create and stores
 * each provider. Every get() pulls one value from each provider in the order view, service, error
 * messages, schedulers, account manager, listener, and only then constructs the presenter.
 */
package com.valsatix.ui.messages.list.layout.draft;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.list.MessagesPresenter;
import com.valsatix.ui.messages.list.layout.MessagesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory Factory} for {@linkplain DraftModule#providePresenter(MessagesView, ConversationService, ErrorMessages, SchedulerTransformers, AccountManager, MessagesPresenter) presenter}.
 */
@SuppressWarnings("all")
public final class DraftModuleProvidePresenterFactory implements Factory<com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter> {
  /**
   * Stored only; get() never reads it because providePresenter is static.
   */
  private final DraftModule module;
  private final Provider<MessagesView> viewProvider;
  private final Provider<ConversationService> serviceProvider;
  /**
   * Supplies the ErrorMessages argument.
   */
  private final Provider<ErrorMessages> clientProvider;
  /**
   * Supplies the SchedulerTransformers argument.
   */
  private final Provider<SchedulerTransformers> accountClientProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<MessagesPresenter> listenerProvider;
  private DraftModuleProvidePresenterFactory(
    DraftModule module, 
    Provider<MessagesView> viewProvider, 
    Provider<ConversationService> serviceProvider, 
    Provider<ErrorMessages> clientProvider, 
    Provider<SchedulerTransformers> accountClientProvider, 
    Provider<AccountManager> accountManagerProvider, 
    Provider<MessagesPresenter> listenerProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException only when get() calls it.
    assert module != null;
    this.module = module;  
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert clientProvider != null;
    this.clientProvider = clientProvider;  
    assert accountClientProvider != null;
    this.accountClientProvider = accountClientProvider;  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;  
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Nothing is cached here, so two calls call each provider twice and yield two distinct
   * presenters. The null check cannot fire, because providePresenter returns a newly constructed
   * object. A provider that throws stops the call before any presenter is built.
   */
  @Override
  public com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter get() {  
    return Preconditions.checkNotNull(
      DraftModule.providePresenter(viewProvider.get(), serviceProvider.get(), clientProvider.get(), accountClientProvider.get(), accountManagerProvider.get(), listenerProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory; because every Provider parameter has a distinct type, passing
   * them in the wrong order fails at compile time.
   */
  public static Factory<com.valsatix.ui.messages.list.layout.MessagesLayoutPresenter> create(
    DraftModule module, 
    Provider<MessagesView> viewProvider, 
    Provider<ConversationService> serviceProvider, 
    Provider<ErrorMessages> clientProvider, 
    Provider<SchedulerTransformers> accountClientProvider, 
    Provider<AccountManager> accountManagerProvider, 
    Provider<MessagesPresenter> listenerProvider) {  
    return new DraftModuleProvidePresenterFactory(module, viewProvider, serviceProvider, clientProvider, accountClientProvider, accountManagerProvider, listenerProvider);
  }
}
