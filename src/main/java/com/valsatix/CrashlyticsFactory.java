/*
 * Dagger factory that hands out a new Crashlytics kit on every get() call.
 */
package com.valsatix;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Kit;

public final class CrashlyticsFactory implements dagger.internal.Factory<Kit> {
  private final ReportingModule module;

  private CrashlyticsFactory(ReportingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Kit get() {
    // checkNotNull cannot fail here, since a constructor never returns null.
    return dagger.internal.Preconditions.checkNotNull(
        new Crashlytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Kit> create(ReportingModule module) {
    return new CrashlyticsFactory(module);
  }

}
