/*
 * Supplies the plan presenter to the component. It keeps one provider per presenter dependency
 * and, on get(), asks each for its value and passes them all to
 * PlanAbsenceModule.providePresenter. Nothing is cached here, so each get() call yields a newly
 * constructed PlanAbsencePresenterImpl. Instances come only from create(), because the constructor
 * is private.
 */
package com.valsatix.ui.absence.manage.plan;

import android.content.res.Resources;

import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public final class PlanAbsencePresenterFactory implements dagger.internal.Factory<PlanAbsencePresenter> {
  private final PlanAbsenceModule module;

  private final javax.inject.Provider<PlanAbsenceView> viewProvider;

  private final javax.inject.Provider<FileUploadManager> fileUploadManagerProvider;

  private final javax.inject.Provider<SessionApiHolder> apiServiceProvider;

  private final javax.inject.Provider<SchedulerTransformers> managerProvider;

  private final javax.inject.Provider<ErrorMessages> preferencesManagerProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  /**
   * Each provider is asserted non-null only when assertions are enabled. Otherwise a null provider
   * surfaces when get() calls it.
   */
  private PlanAbsencePresenterFactory(
      PlanAbsenceModule module,
      javax.inject.Provider<PlanAbsenceView> viewProvider,
      javax.inject.Provider<FileUploadManager> fileUploadManagerProvider,
      javax.inject.Provider<SessionApiHolder> apiServiceProvider,
      javax.inject.Provider<SchedulerTransformers> managerProvider,
      javax.inject.Provider<ErrorMessages> preferencesManagerProvider,
      javax.inject.Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert fileUploadManagerProvider != null;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Providers are called left to right in providePresenter's parameter order: view, file upload
   * manager, session API holder, scheduler transformers, error messages, resources. An exception
   * from any of them propagates, and then no presenter is built.
   */
  @Override
  public final PlanAbsencePresenter get() {  
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null; providePresenter always returns a new object, so that branch is not taken.
    return dagger.internal.Preconditions.checkNotNull(
        PlanAbsenceModule.providePresenter(viewProvider.get(), fileUploadManagerProvider.get(), apiServiceProvider.get(), managerProvider.get(), preferencesManagerProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; it only stores the arguments and calls no provider until get().
   */
  public static dagger.internal.Factory<PlanAbsencePresenter> create(
      PlanAbsenceModule module,
      javax.inject.Provider<PlanAbsenceView> viewProvider,
      javax.inject.Provider<FileUploadManager> fileUploadManagerProvider,
      javax.inject.Provider<SessionApiHolder> apiServiceProvider,
      javax.inject.Provider<SchedulerTransformers> managerProvider,
      javax.inject.Provider<ErrorMessages> preferencesManagerProvider,
      javax.inject.Provider<Resources> resourcesProvider) {  
    return new PlanAbsencePresenterFactory(module, viewProvider, fileUploadManagerProvider, apiServiceProvider, managerProvider, preferencesManagerProvider, resourcesProvider);
  }
}
