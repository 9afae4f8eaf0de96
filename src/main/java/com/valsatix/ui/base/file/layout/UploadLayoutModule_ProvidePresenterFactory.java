package com.valsatix.ui.base.file.layout;

import com.valsatix.manager.file.FileUploadManager;

public final class UploadLayoutModule_ProvidePresenterFactory implements a.a.c_2 {

  private final UploadLayoutModule module;

  private final javax.a.a_2<UploadView> viewProvider;

  private final javax.a.a_2<FileUploadManager> managerProvider;

  private UploadLayoutModule_ProvidePresenterFactory(
      UploadLayoutModule module,
      javax.a.a_2<UploadView> viewProvider,
      javax.a.a_2<FileUploadManager> managerProvider) {
    // These asserts only check when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static a.a.c_2<UploadPresenter> create(
      UploadLayoutModule module,
      javax.a.a_2<UploadView> viewProvider,
      javax.a.a_2<FileUploadManager> managerProvider) {
    return new UploadLayoutModule_ProvidePresenterFactory(module, viewProvider, managerProvider);
  }

  @Override
  public final Object a() {
    // View and manager are fetched from their providers on every call, and each call builds a new
    // presenter that registers itself as a listener.
    return (UploadPresenter) a.a.f.a(
        UploadLayoutModule.providePresenter(viewProvider.a(), managerProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
