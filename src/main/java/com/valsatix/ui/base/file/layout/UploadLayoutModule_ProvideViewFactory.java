/*
 * Hands out the UploadView stored in UploadLayoutModule, which is the UploadLayout that built the
 * module.
 */
package com.valsatix.ui.base.file.layout;

public final class UploadLayoutModule_ProvideViewFactory implements dagger.internal.Factory {

  private final UploadLayoutModule module;

  private UploadLayoutModule_ProvideViewFactory(UploadLayoutModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<UploadView> create(UploadLayoutModule module) {
    return new UploadLayoutModule_ProvideViewFactory(module);
  }

  @Override
  public final Object get() {
    // Returns the same instance on each call; a null view throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }
}
