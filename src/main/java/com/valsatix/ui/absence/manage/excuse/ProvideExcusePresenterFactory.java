/*
 * Builds the excuse presenter on demand. Each get pulls one value from each of the six providers
 * and passes them to ExcuseAbsenceModule.provideExcusePresenter, which constructs a new
 * ExcuseAbsencePresenterImpl. The factory caches nothing, so two get calls yield two separate
 * presenters unless a scoping provider wraps it. Instances come only from create.
 */
package com.valsatix.ui.absence.manage.excuse;

import android.content.res.Resources;

import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideExcusePresenterFactory implements Factory<ExcuseAbsencePresenter> {
  private final ExcuseAbsenceModule module;

  private final Provider<ExcuseAbsenceView> viewProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<SessionApiHolder> apiServiceProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  private final Provider<ErrorMessages> errorMessagesProvider;

  private final Provider<Resources> resourcesProvider;

  private ProvideExcusePresenterFactory(
      ExcuseAbsenceModule module,
      Provider<ExcuseAbsenceView> viewProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<SessionApiHolder> apiServiceProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<ErrorMessages> errorMessagesProvider,
      Provider<Resources> resourcesProvider) {
    // The asserts guard construction only when assertions are enabled. Without them, a null
    // provider surfaces as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert fileUploadManagerProvider != null;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerTransformersProvider != null;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
    assert errorMessagesProvider != null;
    this.errorMessagesProvider = errorMessagesProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ExcuseAbsencePresenter get() {
    // Providers are called in parameter order: view, file upload manager, API holder, scheduler
    // transformers, error messages, resources. A null result from the module method throws
    // NullPointerException with the message shown, so it never reaches the injection site.
    return Preconditions.checkNotNull(
        ExcuseAbsenceModule.provideExcusePresenter(
            viewProvider.get(),
            fileUploadManagerProvider.get(),
            apiServiceProvider.get(),
            schedulerTransformersProvider.get(),
            errorMessagesProvider.get(),
            resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order must match the constructor. Each provider is only stored here and is not called
   * until get.
   */
  public static Factory<ExcuseAbsencePresenter> create(
      ExcuseAbsenceModule module,
      Provider<ExcuseAbsenceView> viewProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<SessionApiHolder> apiServiceProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<ErrorMessages> errorMessagesProvider,
      Provider<Resources> resourcesProvider) {
    return new ProvideExcusePresenterFactory(
        module,
        viewProvider,
        fileUploadManagerProvider,
        apiServiceProvider,
        schedulerTransformersProvider,
        errorMessagesProvider,
        resourcesProvider);
  }
}
