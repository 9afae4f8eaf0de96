/*
 * Dagger factory that builds a HomeworkClassesPresenter on each get(). It pulls the view,
 * scheduler transformers, error messages and service from their providers and passes them to
 * HomeworkClassesModule.providePresenter. A null result there is turned into an immediate failure.
 */
package com.valsatix.ui.homework.classes;

import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeworkClassesModule_ProvidePresenterFactory implements Factory {
  private final HomeworkClassesModule module;
  private final Provider<HomeworkClassesView> viewProvider;
  private final Provider<SchedulerTransformers> schedulersProvider;
  private final Provider<ErrorMessages> errorMessagesProvider;
  private final Provider<HomeworkService> serviceProvider;

  @Override
  public final Object get() {
    // Each get() asks all four providers again, so whether the presenter shares dependencies with
    // others depends on how those providers are scoped. checkNotNull throws with the given message
    // if providePresenter returns null.
    return Preconditions.checkNotNull(HomeworkClassesModule.providePresenter(viewProvider.get(), schedulersProvider.get(), errorMessagesProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  private HomeworkClassesModule_ProvidePresenterFactory(HomeworkClassesModule module, Provider<HomeworkClassesView> viewProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<ErrorMessages> errorMessagesProvider, Provider<HomeworkService> serviceProvider) {
    // Asserts reject null arguments only when assertions are enabled. Without them, a null
    // provider shows up later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert errorMessagesProvider != null;
    this.errorMessagesProvider = errorMessagesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static entry point, because the constructor is private.
   */
  public static Factory<HomeworkClassesPresenter> create(HomeworkClassesModule module, Provider<HomeworkClassesView> viewProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<ErrorMessages> errorMessagesProvider, Provider<HomeworkService> serviceProvider) {  
    return new HomeworkClassesModule_ProvidePresenterFactory(module, viewProvider, schedulersProvider, errorMessagesProvider, serviceProvider);
  }
}
