package com.valsatix;

import android.webkit.MimeTypeMap;

/**
 * Returns the shared MimeTypeMap singleton; module is stored but never read.
 */
public final class MimeTypeMapFactory implements a.a.c_2<MimeTypeMap> {
  private final SystemServiceModule module;

  private MimeTypeMapFactory(SystemServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public MimeTypeMap a() {
    return a.a.f.a(
        MimeTypeMap.getSingleton(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<MimeTypeMap> create(SystemServiceModule module) {
    return new MimeTypeMapFactory(module);
  }

}
