package com.valsatix.ui.absence.manage.plan;

import android.content.res.Resources;

import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

/**
 * Builds a PlanAbsencePresenterImpl through PlanAbsenceModule.providePresenter from six providers.
 */
public final class PlanAbsencePresenterFactory implements a.a.c_2<PlanAbsencePresenter> {
  private final PlanAbsenceModule module;

  private final javax.a.a_2<PlanAbsenceView> viewProvider;

  private final javax.a.a_2<FileUploadManager> fileUploadManagerProvider;

  private final javax.a.a_2<SessionApiHolder> apiServiceProvider;

  private final javax.a.a_2<SchedulerTransformers> managerProvider;

  private final javax.a.a_2<ErrorMessages> preferencesManagerProvider;

  private final javax.a.a_2<Resources> resourcesProvider;

  /**
   * Each provider is asserted non-null only when assertions are enabled. Otherwise a null provider
   * surfaces when a() calls it.
   */
  private PlanAbsencePresenterFactory(
      PlanAbsenceModule module,
      javax.a.a_2<PlanAbsenceView> viewProvider,
      javax.a.a_2<FileUploadManager> fileUploadManagerProvider,
      javax.a.a_2<SessionApiHolder> apiServiceProvider,
      javax.a.a_2<SchedulerTransformers> managerProvider,
      javax.a.a_2<ErrorMessages> preferencesManagerProvider,
      javax.a.a_2<Resources> resourcesProvider) {  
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

  @Override
  public final PlanAbsencePresenter a() {  
    // Every dependency is pulled again and a new presenter is built on each call. The argument
    // order matches providePresenter: view, file uploads, API, schedulers, error messages,
    // resources.
    return (PlanAbsencePresenter) a.a.f.a(
        PlanAbsenceModule.providePresenter(viewProvider.a(), fileUploadManagerProvider.a(), apiServiceProvider.a(), managerProvider.a(), preferencesManagerProvider.a(), resourcesProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory and the only entry point, since the constructor is private. The parameter order
   * matches the constructor.
   */
  public static a.a.c_2<PlanAbsencePresenter> create(
      PlanAbsenceModule module,
      javax.a.a_2<PlanAbsenceView> viewProvider,
      javax.a.a_2<FileUploadManager> fileUploadManagerProvider,
      javax.a.a_2<SessionApiHolder> apiServiceProvider,
      javax.a.a_2<SchedulerTransformers> managerProvider,
      javax.a.a_2<ErrorMessages> preferencesManagerProvider,
      javax.a.a_2<Resources> resourcesProvider) {  
    return new PlanAbsencePresenterFactory(module, viewProvider, fileUploadManagerProvider, apiServiceProvider, managerProvider, preferencesManagerProvider, resourcesProvider);
  }
}
