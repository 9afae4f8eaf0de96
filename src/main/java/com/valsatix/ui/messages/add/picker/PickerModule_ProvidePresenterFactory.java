/*
 * Factory that produces a PickerPresenter on each get() by pulling the view, service, schedulers
 * and compose presenter from their providers and passing them to PickerModule.providePresenter.
 */
package com.valsatix.ui.messages.add.picker;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.add.CreateMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickerModule_ProvidePresenterFactory implements Factory<PickerPresenter> {
  private final PickerModule module;
  private final Provider<PickerView> viewProvider;
  private final Provider<ConversationService> serviceProvider;
  private final Provider<SchedulerTransformers> schedulersProvider;
  private final Provider<CreateMessagePresenter> presenterProvider;

  /**
   * The asserts reject nulls only when assertions are enabled; otherwise a null provider surfaces
   * later in get().
   */
  private PickerModule_ProvidePresenterFactory(PickerModule module, Provider<PickerView> viewProvider, Provider<ConversationService> serviceProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<CreateMessagePresenter> presenterProvider) {
    assert module != null;
    // The module is kept, but get() calls the static method, so it is not consulted.
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PickerPresenter get() {
    // Every call asks all four providers and builds a fresh presenter; a null result throws with
    // the given message.
    return Preconditions.checkNotNull(
        PickerModule.providePresenter(viewProvider.get(), serviceProvider.get(), schedulersProvider.get(), presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickerPresenter> create(PickerModule module, Provider<PickerView> viewProvider, Provider<ConversationService> serviceProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<CreateMessagePresenter> presenterProvider) {
      return new PickerModule_ProvidePresenterFactory(module, viewProvider, serviceProvider, schedulersProvider, presenterProvider);
  }
}
