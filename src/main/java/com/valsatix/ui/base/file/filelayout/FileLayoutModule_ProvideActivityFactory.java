/*
 * Supplies the Activity stored in a FileLayoutModule to the injection graph, one fixed instance
 * per module.
 */
package com.valsatix.ui.base.file.filelayout;

import dagger.internal.Preconditions;

import android.app.Activity;

public final class FileLayoutModule_ProvideActivityFactory implements dagger.internal.Factory {
  private final FileLayoutModule module;

  private FileLayoutModule_ProvideActivityFactory(FileLayoutModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<Activity> create(FileLayoutModule module) {
    return new FileLayoutModule_ProvideActivityFactory(module);
  }

  @Override
  public final Object get() {
    // Returns the same module field on each call; a null activity throws NullPointerException with
    // this message instead of being handed out.
    return Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
