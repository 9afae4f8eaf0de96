/*
 * Builds a DetailsOverviewPresenter on each get call. It pulls one value from every provider and
 * passes them to DetailsOverviewModule.providePresenter, which constructs a new
 * DetailsOverviewPresenter2. Nothing is cached here, so each call queries every provider again and
 * returns a different presenter instance. The module reference is stored, but get reads only the
 * providers and the static method.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import android.content.Context;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsOverviewPresenter_Factory implements Factory<DetailsOverviewPresenter> {
  private final DetailsOverviewModule module;
  private final Provider<DetailsOverviewView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<LectureService> apiServiceProvider;
  /**
   * Supplies the GroupSelectionPresenter passed as providePresenter's router argument.
   */
  private final Provider<GroupSelectionPresenter> scheduleProvider;
  /**
   * Supplies the ErrorMessages passed as the errorMessages argument.
   */
  private final Provider<ErrorMessages> accountManagerProvider;
  /**
   * Supplies the HourDetailsOverviewBuilder passed as the session argument.
   */
  private final Provider<HourDetailsOverviewBuilder> sessionProvider;
  /**
   * Supplies the SchoolHourStore passed as the dataSource argument.
   */
  private final Provider<SchoolHourStore> cacheProvider;
  private final Provider<SchedulerTransformers> preferencesProvider;
  private final Provider<LectureGroupsManager> repositoryProvider;

  private DetailsOverviewPresenter_Factory(DetailsOverviewModule module, Provider<DetailsOverviewView> viewProvider, Provider<Context> contextProvider, Provider<LectureService> apiServiceProvider, Provider<GroupSelectionPresenter> scheduleProvider, Provider<ErrorMessages> accountManagerProvider, Provider<HourDetailsOverviewBuilder> sessionProvider, Provider<SchoolHourStore> cacheProvider, Provider<SchedulerTransformers> preferencesProvider, Provider<LectureGroupsManager> repositoryProvider) {
    // These checks run only when Java assertions are enabled. Without them, a null provider is
    // stored and shows up as a NullPointerException when get calls it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert scheduleProvider != null;
    this.scheduleProvider = scheduleProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final DetailsOverviewPresenter get() {
    // Values are passed in providePresenter's parameter order: scheduleProvider fills router,
    // accountManagerProvider fills errorMessages, and cacheProvider fills dataSource. A null
    // result becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        DetailsOverviewModule.providePresenter(viewProvider.get(), contextProvider.get(), apiServiceProvider.get(), scheduleProvider.get(), accountManagerProvider.get(), sessionProvider.get(), cacheProvider.get(), preferencesProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to build the factory, because the constructor is private.
   */
  public static Factory<DetailsOverviewPresenter> create(DetailsOverviewModule module, Provider<DetailsOverviewView> viewProvider, Provider<Context> contextProvider, Provider<LectureService> apiServiceProvider, Provider<GroupSelectionPresenter> scheduleProvider, Provider<ErrorMessages> accountManagerProvider, Provider<HourDetailsOverviewBuilder> sessionProvider, Provider<SchoolHourStore> cacheProvider, Provider<SchedulerTransformers> preferencesProvider, Provider<LectureGroupsManager> repositoryProvider) {
    return new DetailsOverviewPresenter_Factory(module, viewProvider, contextProvider, apiServiceProvider, scheduleProvider, accountManagerProvider, sessionProvider, cacheProvider, preferencesProvider, repositoryProvider);
  }
}
