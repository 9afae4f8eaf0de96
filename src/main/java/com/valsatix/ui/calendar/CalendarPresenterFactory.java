/*
 * Builds CalendarPresenter instances on demand: every get call draws the screen, institution
 * cache, error messages, repository, feed controller, scheduler transformers, push manager and
 * account type resolver from their providers and passes them to CalendarModule.providePresenter.
 * The private constructor records the module and the eight providers, and create is the public way
 * to obtain the factory. Because the providers are resolved only inside get, the dependencies are
 * looked up lazily, each time a presenter is requested.
 */
package com.valsatix.ui.calendar;

import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.ui.main.feed.FeedController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarPresenterFactory implements Factory<CalendarPresenter> {
  private final CalendarModule module;

  private final Provider<CalendarScreen> screenProvider;

  private final Provider<InstitutionCache> calendarManagerProvider;

  private final Provider<ErrorMessages> mapperProvider;

  /**
   * Resolved per get, so an unscoped repository provider gives each presenter its own repository.
   */
  private final Provider<CalendarRepository> interactorProvider;

  private final Provider<FeedController> menuProvider;

  private final Provider<SchedulerTransformers> userManagerProvider;

  private final Provider<PushManager> alarmManagerProvider;

  private final Provider<AccountTypeResolver> lessonManagerProvider;

  private CalendarPresenterFactory(
      CalendarModule module,
      Provider<CalendarScreen> screenProvider,
      Provider<InstitutionCache> calendarManagerProvider,
      Provider<ErrorMessages> mapperProvider,
      Provider<CalendarRepository> interactorProvider,
      Provider<FeedController> menuProvider,
      Provider<SchedulerTransformers> userManagerProvider,
      Provider<PushManager> alarmManagerProvider,
      Provider<AccountTypeResolver> lessonManagerProvider) {
    // Each assert checks one argument, and only when assertions are enabled; with them off, a null
    // provider is noticed only as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
    assert calendarManagerProvider != null;
    this.calendarManagerProvider = calendarManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert menuProvider != null;
    this.menuProvider = menuProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
    assert lessonManagerProvider != null;
    this.lessonManagerProvider = lessonManagerProvider;
  }

  @Override
  public CalendarPresenter get() {
    // The order matters: providePresenter takes the screen, cache, error messages, repository,
    // feed controller, transformers, push manager and resolver in that order and forwards them to
    // the CalendarPresenterImpl constructor. A null presenter throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        CalendarModule.providePresenter(
            screenProvider.get(),
            calendarManagerProvider.get(),
            mapperProvider.get(),
            interactorProvider.get(),
            menuProvider.get(),
            userManagerProvider.get(),
            alarmManagerProvider.get(),
            lessonManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same nine arguments as the constructor, in the same order, and stores them without
   * resolving any provider.
   */
  public static Factory<CalendarPresenter> create(
      CalendarModule module,
      Provider<CalendarScreen> screenProvider,
      Provider<InstitutionCache> calendarManagerProvider,
      Provider<ErrorMessages> mapperProvider,
      Provider<CalendarRepository> interactorProvider,
      Provider<FeedController> menuProvider,
      Provider<SchedulerTransformers> userManagerProvider,
      Provider<PushManager> alarmManagerProvider,
      Provider<AccountTypeResolver> lessonManagerProvider) {
    return new CalendarPresenterFactory(
        module,
        screenProvider,
        calendarManagerProvider,
        mapperProvider,
        interactorProvider,
        menuProvider,
        userManagerProvider,
        alarmManagerProvider,
        lessonManagerProvider);
  }
}
