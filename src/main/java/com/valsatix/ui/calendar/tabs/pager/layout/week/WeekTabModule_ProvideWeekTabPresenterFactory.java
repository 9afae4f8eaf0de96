/*
 * Factory that builds a WeekTabPresenter by pulling one value from each of eight providers and
 * passing them to WeekTabModule.provideWeekTabPresenter. create is the only way in because the
 * constructor is private. Each get call asks every provider again, and provideWeekTabPresenter
 * constructs a new WeekTabPresenterImpl each time.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.data.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeekTabModule_ProvideWeekTabPresenterFactory implements Factory<WeekTabPresenter> {
  private final WeekTabModule module;

  private final Provider<WeekTabLayoutView> viewProvider;

  private final Provider<CalendarRepository> dataSourceProvider;

  private final Provider<SchedulerTransformers> schedulerProviderProvider;

  private final Provider<CalendarPresenter> navigatorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UtcOffsetProvider> utcOffsetProviderProvider;

  private WeekTabModule_ProvideWeekTabPresenterFactory(
      WeekTabModule module,
      Provider<WeekTabLayoutView> viewProvider,
      Provider<CalendarRepository> dataSourceProvider,
      Provider<SchedulerTransformers> schedulerProviderProvider,
      Provider<CalendarPresenter> navigatorProvider,
      Provider<Resources> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UtcOffsetProvider> utcOffsetProviderProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // as a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert utcOffsetProviderProvider != null;
    this.utcOffsetProviderProvider = utcOffsetProviderProvider;
  }

  @Override
  public WeekTabPresenter get() {
    // Providers are read in the provide method's parameter order, view first; the module then
    // reorders them for the WeekTabPresenterImpl constructor.
    return Preconditions.checkNotNull(
        WeekTabModule.provideWeekTabPresenter(
            viewProvider.get(),
            dataSourceProvider.get(),
            schedulerProviderProvider.get(),
            navigatorProvider.get(),
            resourcesProvider.get(),
            dateFormatterProvider.get(),
            deviceInfoProvider.get(),
            utcOffsetProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are only stored here; nothing is resolved until get is called.
   */
  public static Factory<WeekTabPresenter> create(
      WeekTabModule module,
      Provider<WeekTabLayoutView> viewProvider,
      Provider<CalendarRepository> dataSourceProvider,
      Provider<SchedulerTransformers> schedulerProviderProvider,
      Provider<CalendarPresenter> navigatorProvider,
      Provider<Resources> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UtcOffsetProvider> utcOffsetProviderProvider) {
    return new WeekTabModule_ProvideWeekTabPresenterFactory(
        module,
        viewProvider,
        dataSourceProvider,
        schedulerProviderProvider,
        navigatorProvider,
        resourcesProvider,
        dateFormatterProvider,
        deviceInfoProvider,
        utcOffsetProviderProvider);
  }
}
