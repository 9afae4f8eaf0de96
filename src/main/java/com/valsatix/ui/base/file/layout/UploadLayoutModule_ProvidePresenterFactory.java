/*
 * Builds UploadPresenter instances from a provided UploadView and FileUploadManager via the
 * module's static method.
 */
package com.valsatix.ui.base.file.layout;

import com.valsatix.manager.file.FileUploadManager;

public final class UploadLayoutModule_ProvidePresenterFactory implements dagger.internal.Factory {

  private final UploadLayoutModule module;

  private final javax.inject.Provider<UploadView> viewProvider;

  private final javax.inject.Provider<FileUploadManager> managerProvider;

  private UploadLayoutModule_ProvidePresenterFactory(
      UploadLayoutModule module,
      javax.inject.Provider<UploadView> viewProvider,
      javax.inject.Provider<FileUploadManager> managerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static dagger.internal.Factory<UploadPresenter> create(
      UploadLayoutModule module,
      javax.inject.Provider<UploadView> viewProvider,
      javax.inject.Provider<FileUploadManager> managerProvider) {
    return new UploadLayoutModule_ProvidePresenterFactory(module, viewProvider, managerProvider);
  }

  @Override
  public final Object get() {
    // Each call builds a new UploadPresenterImpl, and each one registers itself as a listener on
    // the manager, so calling get twice yields two subscribers. The null check cannot trip here,
    // since providePresenter returns a newly constructed object.
    return dagger.internal.Preconditions.checkNotNull(
        UploadLayoutModule.providePresenter(viewProvider.get(), managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
