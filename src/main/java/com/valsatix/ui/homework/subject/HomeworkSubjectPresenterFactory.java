/*
 * Builds a presenter on each get call by taking one value from each of the five providers and
 * passing them to HomeworkSubjectModule.providePresenter. Because the view comes from
 * viewProvider, the presenter is wired to whatever view the module held when the graph was built.
 * Instances are made only through create, and the constructor assertions reject null arguments
 * when assertions are enabled.
 */
package com.valsatix.ui.homework.subject;

import com.valsatix.data.api.service.HomeworkService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeworkSubjectPresenterFactory implements Factory<HomeworkSubjectPresenter> {
  private final HomeworkSubjectModule module;
  private final Provider<HomeworkSubjectView> viewProvider;
  private final Provider<SchedulerTransformers> managerProvider;
  private final Provider<ErrorMessages> preferencesProvider;
  private final Provider<HomeworkService> serviceProvider;
  private final Provider<DateFormatter> cacheProvider;

  private HomeworkSubjectPresenterFactory(HomeworkSubjectModule module, Provider<HomeworkSubjectView> viewProvider, Provider<SchedulerTransformers> managerProvider, Provider<ErrorMessages> preferencesProvider, Provider<HomeworkService> serviceProvider, Provider<DateFormatter> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final HomeworkSubjectPresenter get() {  
    // No caching happens here: two get calls produce two separate presenters, each with values
    // freshly taken from the providers. A null result fails with NullPointerException.
    return Preconditions.checkNotNull(
        HomeworkSubjectModule.providePresenter(viewProvider.get(), managerProvider.get(), preferencesProvider.get(), serviceProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeworkSubjectPresenter> create(HomeworkSubjectModule module, Provider<HomeworkSubjectView> viewProvider, Provider<SchedulerTransformers> managerProvider, Provider<ErrorMessages> preferencesProvider, Provider<HomeworkService> serviceProvider, Provider<DateFormatter> cacheProvider) {  
      return new HomeworkSubjectPresenterFactory(module, viewProvider, managerProvider, preferencesProvider, serviceProvider, cacheProvider);
  }
}
