/*
 * Supplies PreviewPresenter instances to Dagger. Each get() pulls a view, an upload manager,
 * scheduler transformers and error messages from their providers and passes them to
 * PreviewModule.providePresenter. The module reference is stored, but get() calls only the static
 * provider method, so the presenter never depends on module state. Instances are built only
 * through create.
 */
package com.valsatix.ui.preview;

import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PreviewPresenter> {
  private final PreviewModule module;

  private final Provider<PreviewView> viewProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<SchedulerTransformers> schedulersProvider;

  private final Provider<ErrorMessages> errorMapperProvider;

  private PresenterFactory(
      PreviewModule module,
      Provider<PreviewView> viewProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<SchedulerTransformers> schedulersProvider,
      Provider<ErrorMessages> errorMapperProvider) {
    // These asserts check only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails later, at get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert fileUploadManagerProvider != null;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert errorMapperProvider != null;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PreviewPresenter get() {
    // Each call builds a new presenter. A null result throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        PreviewModule.providePresenter(
            viewProvider.get(), fileUploadManagerProvider.get(), schedulersProvider.get(), errorMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreviewPresenter> create(
      PreviewModule module,
      Provider<PreviewView> viewProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<SchedulerTransformers> schedulersProvider,
      Provider<ErrorMessages> errorMapperProvider) {
    return new PresenterFactory(
          module, viewProvider, fileUploadManagerProvider, schedulersProvider, errorMapperProvider);
  }
}
