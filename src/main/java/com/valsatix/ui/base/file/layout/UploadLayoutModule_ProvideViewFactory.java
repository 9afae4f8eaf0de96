package com.valsatix.ui.base.file.layout;

public final class UploadLayoutModule_ProvideViewFactory implements a.a.c_2 {

  private final UploadLayoutModule module;

  private UploadLayoutModule_ProvideViewFactory(UploadLayoutModule module) {
    assert module != null;
    this.module = module;
  }

  public static a.a.c_2<UploadView> create(UploadLayoutModule module) {
    return new UploadLayoutModule_ProvideViewFactory(module);
  }

  @Override
  public final Object a() {
    // Returns the view the module was built with, so the presenter drives that same layout.
    return (UploadView) a.a.f.a(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }
}
