package com.valsatix;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Kit;

public final class CrashlyticsFactory implements a.a.c_2<Kit> {
  private final ReportingModule module;

  private CrashlyticsFactory(ReportingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call makes a new Crashlytics instance, provided as a Kit.
   */
  @Override public Kit a() {
    return a.a.f.a(
        new Crashlytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<Kit> create(ReportingModule module) {
    return new CrashlyticsFactory(module);
  }

}
