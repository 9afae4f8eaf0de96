package com.valsatix;

import com.valsatix.manager.logging.CrashlyticsLogTree;

public final class TreeFactory implements a.a.c_2<e.a.a_2.a_3> {
  private final ReportingModule module;

  private TreeFactory(ReportingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call makes a new CrashlyticsLogTree; App plants every tree in its injected set.
   */
  @Override public e.a.a_2.a_3 a() {
    return a.a.f.a(
        new CrashlyticsLogTree(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<e.a.a_2.a_3> create(ReportingModule module) {
    return new TreeFactory(module);
  }

}
