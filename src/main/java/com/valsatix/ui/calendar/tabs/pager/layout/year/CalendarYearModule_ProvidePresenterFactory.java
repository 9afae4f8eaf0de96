/*
 * Factory that yields a year presenter on demand. create stores the module and eight providers,
 * and each get pulls a value from every provider and passes them, in parameter order, to
 * CalendarYearModule.providePresenter. The result passes a non-null check and is returned as a
 * plain Object, because the class implements the raw Factory type. Nothing is cached here, so
 * every get call produces a new presenter.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import android.content.res.Resources;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.data.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarYearModule_ProvidePresenterFactory implements Factory {
  private final CalendarYearModule module;
  /**
   * Each provider is queried on every get, so any scoping the providers apply decides whether
   * collaborators are shared between presenters.
   */
  private final Provider<CalendarYearView> viewProvider;
  private final Provider<CalendarRepository> calendarRepositoryProvider;
  private final Provider<SchedulerTransformers> schedulerTransformersProvider;
  private final Provider<CalendarPresenter> calendarPresenterProvider;
  private final Provider<UtcOffsetProvider> utcOffsetProviderProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Private, so instances come only from create.
   */
  private CalendarYearModule_ProvidePresenterFactory(
      CalendarYearModule module,
      Provider<CalendarYearView> viewProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<UtcOffsetProvider> utcOffsetProviderProvider,
      Provider<Resources> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {

    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException when get dereferences it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert calendarRepositoryProvider != null;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    assert schedulerTransformersProvider != null;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
    assert calendarPresenterProvider != null;
    this.calendarPresenterProvider = calendarPresenterProvider;
    assert utcOffsetProviderProvider != null;
    this.utcOffsetProviderProvider = utcOffsetProviderProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Returns the instance typed as Factory<CalendarYearPresenter>, although the class itself
   * implements the raw type.
   */
  public static Factory<CalendarYearPresenter> create(
      CalendarYearModule module,
      Provider<CalendarYearView> viewProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<UtcOffsetProvider> utcOffsetProviderProvider,
      Provider<Resources> resourcesProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new CalendarYearModule_ProvidePresenterFactory(
        module,
        viewProvider,
        calendarRepositoryProvider,
        schedulerTransformersProvider,
        calendarPresenterProvider,
        utcOffsetProviderProvider,
        resourcesProvider,
        dateFormatterProvider,
        deviceInfoProvider);
  }

  @Override
  public final Object get() {
    // The check throws NullPointerException with the given message if providePresenter returns
    // null; as shown, that method always returns a new object.
    return
        Preconditions.checkNotNull(
            CalendarYearModule.providePresenter(
                viewProvider.get(),
                calendarRepositoryProvider.get(),
                schedulerTransformersProvider.get(),
                calendarPresenterProvider.get(),
                utcOffsetProviderProvider.get(),
                resourcesProvider.get(),
                dateFormatterProvider.get(),
                deviceInfoProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
