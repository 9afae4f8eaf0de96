/*
 * Produces the tab's presenter for Dagger by holding one Provider for each argument of
 * PraisesRemarksModule.providePresenter. Each get() pulls a value from every provider, in that
 * method's parameter order, and passes them along, so each call builds a new presenter rather than
 * returning a cached one. Instances are obtainable only through create, because the constructor is
 * private.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraisesRemarksModule_ProvidePresenterFactory implements Factory<PraisesRemarksPresenter> {
  private final PraisesRemarksModule module;

  /**
   * Providers are kept instead of values, so each dependency is resolved when get() runs, not when
   * the factory is created.
   */
  private final Provider<PraisesRemarksView> viewProvider;

  private final Provider<LectureService> apiProvider;

  private final Provider<PraisesRemarksMapper> resourceHelperProvider;

  private final Provider<GroupSelectionPresenter> schoolHourProvider;

  private final Provider<ErrorMessages> sessionManagerProvider;

  private final Provider<SchedulerTransformers> preferencesProvider;

  private final Provider<SearchPresenter> adapterModelProvider;

  private final Provider<LectureGroupsManager> detailsProvider;

  private final Provider<SchoolHourStore> stateProvider;

  private PraisesRemarksModule_ProvidePresenterFactory(PraisesRemarksModule module, Provider<PraisesRemarksView> viewProvider, Provider<LectureService> apiProvider, Provider<PraisesRemarksMapper> resourceHelperProvider, Provider<GroupSelectionPresenter> schoolHourProvider, Provider<ErrorMessages> sessionManagerProvider, Provider<SchedulerTransformers> preferencesProvider, Provider<SearchPresenter> adapterModelProvider, Provider<LectureGroupsManager> detailsProvider, Provider<SchoolHourStore> stateProvider) {  
    // Java asserts run only when assertions are enabled; with them off, a null provider is stored
    // and fails later, when get() calls it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert schoolHourProvider != null;
    this.schoolHourProvider = schoolHourProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert adapterModelProvider != null;
    this.adapterModelProvider = adapterModelProvider;
    assert detailsProvider != null;
    this.detailsProvider = detailsProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public final PraisesRemarksPresenter get() {  
    // The order is view, service, mapper, group selection presenter, error messages, scheduler
    // transformers, search presenter, groups manager, store. It must match providePresenter's
    // parameters. checkNotNull throws a NullPointerException with the given message if the module
    // returns null.
    return Preconditions.checkNotNull(
        PraisesRemarksModule.providePresenter(viewProvider.get(), apiProvider.get(), resourceHelperProvider.get(), schoolHourProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), adapterModelProvider.get(), detailsProvider.get(), stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to obtain the factory; it takes the module plus nine providers and does
   * no work until get() is called.
   */
  public static Factory<PraisesRemarksPresenter> create(PraisesRemarksModule module, Provider<PraisesRemarksView> viewProvider, Provider<LectureService> apiProvider, Provider<PraisesRemarksMapper> resourceHelperProvider, Provider<GroupSelectionPresenter> schoolHourProvider, Provider<ErrorMessages> sessionManagerProvider, Provider<SchedulerTransformers> preferencesProvider, Provider<SearchPresenter> adapterModelProvider, Provider<LectureGroupsManager> detailsProvider, Provider<SchoolHourStore> stateProvider) {  
    return new PraisesRemarksModule_ProvidePresenterFactory(module, viewProvider, apiProvider, resourceHelperProvider, schoolHourProvider, sessionManagerProvider, preferencesProvider, adapterModelProvider, detailsProvider, stateProvider);
  }
}
