/*
 * Builds UpcomingPresenter instances on demand from the module and ten providers, one for each
 * presenter collaborator. Each get call pulls a value from every provider, passes the values to
 * UpcomingEvaluationModule.createPresenterImpl, which constructs an UpcomingPresenterImpl, and
 * checks the result for null. Instances come only from the static create method, which forwards
 * its arguments in the same order to the private constructor.
 */
package com.valsatix.ui.evaluations.pager.upcoming;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valsatix.data.api.service.EvaluationService;
import com.valsatix.manager.cache.ResponseCache;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.evaluations.EvaluationsPresenter;
import com.valsatix.ui.evaluations.pager.base.EvaluationView;

public final class UpcomingPresenterImplFactory implements Factory<UpcomingPresenter> {
  private final UpcomingEvaluationModule module;
  private final Provider<EvaluationView> viewProvider;
  /**
   * Supplies the EvaluationService that the presenter receives as its repo parameter.
   */
  private final Provider<EvaluationService> apiServiceProvider;
  private final Provider<EvaluationsPresenter> modelProvider;
  private final Provider<DateFormatter> dataManagerProvider;
  private final Provider<ResponseCache> eventManagerProvider;
  private final Provider<SchedulerTransformers> settingsManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<DayChecker> userManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<UtcOffsetProvider> networkManagerProvider;

  private UpcomingPresenterImplFactory(
      UpcomingEvaluationModule module, 
      Provider<EvaluationView> viewProvider, 
      Provider<EvaluationService> apiServiceProvider, 
      Provider<EvaluationsPresenter> modelProvider, 
      Provider<DateFormatter> dataManagerProvider, 
      Provider<ResponseCache> eventManagerProvider, 
      Provider<SchedulerTransformers> settingsManagerProvider, 
      Provider<Context> contextProvider, 
      Provider<DayChecker> userManagerProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<UtcOffsetProvider> networkManagerProvider) {  
    // Each assert in this constructor is active only when assertions are enabled; otherwise a null
    // provider is stored quietly and shows up as a NullPointerException on the first get call.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert eventManagerProvider != null;
    this.eventManagerProvider = eventManagerProvider;
    assert settingsManagerProvider != null;
    this.settingsManagerProvider = settingsManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public UpcomingPresenter get() {  
    // The providers are read left to right in the order createPresenterImpl expects: view,
    // service, model, DateFormatter, ResponseCache, SchedulerTransformers, Context, DayChecker,
    // Resources, UtcOffsetProvider. createPresenterImpl always calls new, so two get calls produce
    // two distinct presenter objects even if every provider returns the same collaborators.
    return Preconditions.checkNotNull(
        UpcomingEvaluationModule.createPresenterImpl(viewProvider.get(), apiServiceProvider.get(), modelProvider.get(), dataManagerProvider.get(), eventManagerProvider.get(), settingsManagerProvider.get(), contextProvider.get(), userManagerProvider.get(), resourcesProvider.get(), networkManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every provider has a different type argument, so passing two of them in swapped positions
   * fails to compile instead of silently wiring the wrong collaborator.
   */
  public static Factory<UpcomingPresenter> create(
      UpcomingEvaluationModule module, 
      Provider<EvaluationView> viewProvider, 
      Provider<EvaluationService> apiServiceProvider, 
      Provider<EvaluationsPresenter> modelProvider, 
      Provider<DateFormatter> dataManagerProvider, 
      Provider<ResponseCache> eventManagerProvider, 
      Provider<SchedulerTransformers> settingsManagerProvider, 
      Provider<Context> contextProvider, 
      Provider<DayChecker> userManagerProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<UtcOffsetProvider> networkManagerProvider) {  
    return new UpcomingPresenterImplFactory(module, viewProvider, apiServiceProvider, modelProvider, dataManagerProvider, eventManagerProvider, settingsManagerProvider, contextProvider, userManagerProvider, resourcesProvider, networkManagerProvider);
  }
}
