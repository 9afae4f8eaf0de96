package com.valsatix;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Returns the process-wide FirebaseInstanceId, so no Context is needed; module is stored but never
 * read.
 */
public final class FirebaseInstanceIdFactory implements a.a.c_2<FirebaseInstanceId> {
  private final SystemServiceModule module;

  private FirebaseInstanceIdFactory(SystemServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public FirebaseInstanceId a() {
    return a.a.f.a(
        FirebaseInstanceId.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<FirebaseInstanceId> create(SystemServiceModule module) {
    return new FirebaseInstanceIdFactory(module);
  }

}
