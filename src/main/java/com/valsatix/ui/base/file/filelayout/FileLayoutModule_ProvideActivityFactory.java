package com.valsatix.ui.base.file.filelayout;

import a.a.f;

import android.app.Activity;

public final class FileLayoutModule_ProvideActivityFactory implements a.a.c_2 {
  private final FileLayoutModule module;

  private FileLayoutModule_ProvideActivityFactory(FileLayoutModule module) {
    assert module != null;
    this.module = module;
  }

  public static a.a.c_2<Activity> create(FileLayoutModule module) {
    return new FileLayoutModule_ProvideActivityFactory(module);
  }

  @Override
  public final Object a() {
    // Returns the activity the module was built with, the same instance on every call.
    return (Activity) f.a(module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
