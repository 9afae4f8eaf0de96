/*
 * Builds a day presenter on each get by taking a value from each provider and passing them to
 * DayLayoutModule.providePresenter. The stored module is never passed to that call, because the
 * method is static.
 */
package com.valsatix.ui.timetable.layout.day;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.timetable.TimeTablePresenter;
import com.valsatix.ui.timetable.manager.TimetableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<DayLayoutPresenter> {
  private final DayLayoutModule module;
  private final Provider<DayLayoutView> viewProvider;
  private final Provider<TimeTablePresenter> timetableProvider;
  /**
   * Supplies the DateFormatter that the presenter stores as settings.
   */
  private final Provider<DateFormatter> managerProvider;
  private final Provider<TimetableManager> timetableManagerProvider;
  /**
   * Supplies the UtcOffsetProvider that the presenter stores as cacheManager.
   */
  private final Provider<UtcOffsetProvider> settingsProvider;
  private final Provider<SchedulerTransformers> scheduleManagerProvider;

  /**
   * These null checks are Java assert statements, which do nothing unless assertions are enabled
   * at runtime.
   */
  private PresenterFactory(DayLayoutModule module,
      Provider<DayLayoutView> viewProvider,
      Provider<TimeTablePresenter> timetableProvider,
      Provider<DateFormatter> managerProvider,
      Provider<TimetableManager> timetableManagerProvider,
      Provider<UtcOffsetProvider> settingsProvider,
      Provider<SchedulerTransformers> scheduleManagerProvider) {    assert module != null;
    this.module = module;    assert viewProvider != null;
    this.viewProvider = viewProvider;    assert timetableProvider != null;
    this.timetableProvider = timetableProvider;    assert managerProvider != null;
    this.managerProvider = managerProvider;    assert timetableManagerProvider != null;
    this.timetableManagerProvider = timetableManagerProvider;    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;    assert scheduleManagerProvider != null;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  /**
   * The provider values are passed in providePresenter's parameter order, and a null result raises
   * a NullPointerException with the message below instead of reaching the caller.
   */
  @Override
  public DayLayoutPresenter get() {    return Preconditions.checkNotNull(
        DayLayoutModule.providePresenter(
            viewProvider.get(),
            timetableProvider.get(),
            managerProvider.get(),
            timetableManagerProvider.get(),
            settingsProvider.get(),
            scheduleManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to obtain this factory, because the constructor is private.
   */
  public static Factory<DayLayoutPresenter> create(
      DayLayoutModule module,
      Provider<DayLayoutView> viewProvider,
      Provider<TimeTablePresenter> timetableProvider,
      Provider<DateFormatter> managerProvider,
      Provider<TimetableManager> timetableManagerProvider,
      Provider<UtcOffsetProvider> settingsProvider,
      Provider<SchedulerTransformers> scheduleManagerProvider) {    return new PresenterFactory(module, viewProvider, timetableProvider, managerProvider, timetableManagerProvider, settingsProvider, scheduleManagerProvider);
  }
}
