package com.valsatix;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads Resources from the injected Context on every call, so it follows whatever Context the
 * provider returns. The module is unused.
 */
public final class ResourcesFactory implements a.a.c_2<Resources> {
  private final SystemServiceModule module;
  private final javax.a.a_2<Context> contextProvider;

  private ResourcesFactory(SystemServiceModule module, javax.a.a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public Resources a() {
    return a.a.f.a(
        contextProvider.a().getResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<Resources> create(SystemServiceModule module, javax.a.a_2<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

}
