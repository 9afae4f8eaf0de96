/*
 * Dagger factory that returns the default FirebaseInstanceId from its static getInstance accessor,
 * needing no Context.
 */
package com.valsatix;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdFactory implements dagger.internal.Factory<FirebaseInstanceId> {
  private final SystemServiceModule module;

  private FirebaseInstanceIdFactory(SystemServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public FirebaseInstanceId get() {
    // A null instance makes checkNotNull throw a NullPointerException with the message below.
    return dagger.internal.Preconditions.checkNotNull(
        FirebaseInstanceId.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<FirebaseInstanceId> create(SystemServiceModule module) {
    return new FirebaseInstanceIdFactory(module);
  }

}
