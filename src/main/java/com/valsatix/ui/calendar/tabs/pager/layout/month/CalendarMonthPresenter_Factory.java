/*
 * Supplies the month presenter from providers of its eight dependencies. get takes one value from
 * each provider, passes them in order to the module's static providePresenter and rejects a null
 * result. The constructor is private, so instances come from create.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenterImpl;
import com.valsatix.ui.calendar.data.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarMonthPresenter_Factory implements Factory<CalendarMonthPresenter> {
  private final CalendarMonthModule module;
  private final Provider<CalendarMonthView> viewProvider;
  private final Provider<CalendarRepository> dataSourceProvider;
  private final Provider<SchedulerTransformers> schedulerProviderProvider;
  /**
   * Supplies the navigator argument, typed as the concrete CalendarPresenterImpl.
   */
  private final Provider<CalendarPresenterImpl> calendarMapperProvider;
  private final Provider<UtcOffsetProvider> preferenceManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<DeviceInfo> configManagerProvider;

  private CalendarMonthPresenter_Factory(
      CalendarMonthModule module,
      Provider<CalendarMonthView> viewProvider,
      Provider<CalendarRepository> dataSourceProvider,
      Provider<SchedulerTransformers> schedulerProviderProvider,
      Provider<CalendarPresenterImpl> calendarMapperProvider,
      Provider<UtcOffsetProvider> preferenceManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DeviceInfo> configManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later, inside get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert calendarMapperProvider != null;
    this.calendarMapperProvider = calendarMapperProvider;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public final CalendarMonthPresenter get() {  
    // Each call takes fresh values from every provider and builds a new presenter. The argument
    // order must match providePresenter's parameter list.
    return Preconditions.checkNotNull(
        CalendarMonthModule.providePresenter(viewProvider.get(), dataSourceProvider.get(), schedulerProviderProvider.get(), calendarMapperProvider.get(), preferenceManagerProvider.get(), resourcesProvider.get(), dateFormatterProvider.get(), configManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module plus one provider for each parameter of providePresenter, in the same order.
   */
  public static Factory<CalendarMonthPresenter> create(
      CalendarMonthModule module,
      Provider<CalendarMonthView> viewProvider,
      Provider<CalendarRepository> dataSourceProvider,
      Provider<SchedulerTransformers> schedulerProviderProvider,
      Provider<CalendarPresenterImpl> calendarMapperProvider,
      Provider<UtcOffsetProvider> preferenceManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DeviceInfo> configManagerProvider) {  
      return new CalendarMonthPresenter_Factory(module, viewProvider, dataSourceProvider, schedulerProviderProvider, calendarMapperProvider, preferenceManagerProvider, resourcesProvider, dateFormatterProvider, configManagerProvider);
  }
}
