/*
 * Builds CalendarRepository instances on demand: each get call draws a SchoolService, Resources,
 * Context and DateFormatter from the stored providers and passes them to
 * CalendarModule.provideInteractor, so each call yields whatever that method returns, here a new
 * repository. The constructor is private, so create is the public way to get the factory, and it
 * stores providers rather than resolved values.
 */
package com.valsatix.ui.calendar;

import android.content.Context;
import android.content.res.Resources;

import com.valsatix.data.api.service.SchoolService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.data.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarInteractorFactory implements Factory<CalendarRepository> {
  private final CalendarModule module;

  private final Provider<SchoolService> serviceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateFormatter> managerProvider;

  private CalendarInteractorFactory(
      CalendarModule module,
      Provider<SchoolService> serviceProvider,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<DateFormatter> managerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public CalendarRepository get() {
    // The providers are read in provideInteractor's parameter order; a null result throws
    // NullPointerException with the message below instead of reaching callers.
    return Preconditions.checkNotNull(
        CalendarModule.provideInteractor(
            serviceProvider.get(),
            resourcesProvider.get(),
            contextProvider.get(),
            managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No provider is resolved here, so every dependency lookup waits until get is called.
   */
  public static Factory<CalendarRepository> create(
      CalendarModule module,
      Provider<SchoolService> serviceProvider,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<DateFormatter> managerProvider) {
    return new CalendarInteractorFactory(
        module, serviceProvider, resourcesProvider, contextProvider, managerProvider);
  }
}
