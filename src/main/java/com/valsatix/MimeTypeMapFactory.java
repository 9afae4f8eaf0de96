/*
 * Dagger factory that returns the process-wide MimeTypeMap singleton on every get().
 */
package com.valsatix;

import android.webkit.MimeTypeMap;

public final class MimeTypeMapFactory implements dagger.internal.Factory<MimeTypeMap> {
  private final SystemServiceModule module;

  private MimeTypeMapFactory(SystemServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public MimeTypeMap get() {
    // No Context is needed, so the factory takes only the module.
    return dagger.internal.Preconditions.checkNotNull(
        MimeTypeMap.getSingleton(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<MimeTypeMap> create(SystemServiceModule module) {
    return new MimeTypeMapFactory(module);
  }

}
