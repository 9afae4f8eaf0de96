/*
 * Factory that builds the office hours presenter on each get call. It pulls the view, service,
 * schedulers, date formatter and error messages from their providers and passes them to
 * OfficeHoursModule.providePresenter. The private constructor leaves the static create method as
 * the only way to build one. A null result fails at once with a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.valsatix.ui.officehours;

import com.valsatix.data.api.service.OfficeHoursService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfficeHoursModule_ProvidePresenterFactory implements Factory<OfficeHoursPresenter> {
  private final OfficeHoursModule module;

  private final Provider<OfficeHoursView> viewProvider;

  private final Provider<OfficeHoursService> serviceProvider;

  private final Provider<SchedulerTransformers> schedulersProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ErrorMessages> errorMessagesProvider;

  private OfficeHoursModule_ProvidePresenterFactory(
      OfficeHoursModule module,
      Provider<OfficeHoursView> viewProvider,
      Provider<OfficeHoursService> serviceProvider,
      Provider<SchedulerTransformers> schedulersProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ErrorMessages> errorMessagesProvider) {
    // These asserts catch null arguments only when Java assertions are enabled; otherwise a null
    // provider fails later inside get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert errorMessagesProvider != null;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public OfficeHoursPresenter get() {
    // Every call asks each provider again and gets a new presenter back, so repeated get calls
    // never share an OfficeHoursPresenterImpl.
    return Preconditions.checkNotNull(
        OfficeHoursModule.providePresenter(
            viewProvider.get(),
            serviceProvider.get(),
            schedulersProvider.get(),
            dateFormatterProvider.get(),
            errorMessagesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Public way to build the factory; the arguments pass straight through in the constructor's
   * order.
   */
  public static Factory<OfficeHoursPresenter> create(
      OfficeHoursModule module,
      Provider<OfficeHoursView> viewProvider,
      Provider<OfficeHoursService> serviceProvider,
      Provider<SchedulerTransformers> schedulersProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ErrorMessages> errorMessagesProvider) {
    return new OfficeHoursModule_ProvidePresenterFactory(
        module,
        viewProvider,
        serviceProvider,
        schedulersProvider,
        dateFormatterProvider,
        errorMessagesProvider);
  }
}
