/*
 * Dagger factory that builds a CommunicationPresenter on each get by resolving all six providers
 * and passing their values to the module's static providePresenter. A null presenter fails at once
 * with the precondition message instead of being injected into the activity. Instances come only
 * from create, because the constructor is private.
 */
package com.valsatix.ui.communication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.valsatix.data.api.service.CommunicationService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import javax.inject.Provider;

public final class CommunicationModule_ProvidePresenterFactory implements Factory<CommunicationPresenter> {
   private final CommunicationModule module;
   private final Provider<CommunicationView> view;
   private final Provider<CommunicationService> service;
   private final Provider<ErrorMessages> errorMapper;
   private final Provider<SchedulerTransformers> scheduler;
   private final Provider<AccountManager> accountManager;
   private final Provider<Context> context;

   private CommunicationModule_ProvidePresenterFactory(CommunicationModule module, Provider<CommunicationView> view, Provider<CommunicationService> service,
                                                       Provider<ErrorMessages> errorMapper, Provider<SchedulerTransformers> scheduler, Provider<AccountManager> accountManager, Provider<Context> context) {
      super();
      // These asserts run only when the JVM has assertions enabled; otherwise a null provider
      // shows up later, when get dereferences it.
      assert module != null;
      this.module = module;
      assert view != null;
      this.view = view;
      assert service != null;
      this.service = service;
      assert errorMapper != null;
      this.errorMapper = errorMapper;
      assert scheduler != null;
      this.scheduler = scheduler;
      assert accountManager != null;
      this.accountManager = accountManager;
      assert context != null;
      this.context = context;
   }

   @Override
   public final CommunicationPresenter get() {
      // Providers are resolved in argument order on every call, so each get can produce a new
      // presenter, subject to each provider's own scoping. The non-null check holds because the
      // provides method is not nullable.
      return Preconditions.checkNotNull(CommunicationModule.providePresenter(view.get(), service.get(), errorMapper.get(), scheduler.get(), accountManager.get(), context.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static Factory<CommunicationPresenter> create(CommunicationModule module, Provider<CommunicationView> view, Provider<CommunicationService> service,
                                                        Provider<ErrorMessages> errorMapper, Provider<SchedulerTransformers> scheduler, Provider<AccountManager> accountManager, Provider<Context> context) {
      return new CommunicationModule_ProvidePresenterFactory(module, view, service, errorMapper, scheduler, accountManager, context);
   }
}
