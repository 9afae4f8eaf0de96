/*
 * Supplies the module's activity wherever an Activity is injected. Preconditions.checkNotNull
 * throws NullPointerException if the module was built around null.
 */
package com.valsatix.ui.absence.manage.excuse;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityFactory implements Factory<Activity> {
  private final ExcuseAbsenceModule module;

  private ProvideActivityFactory(ExcuseAbsenceModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ExcuseAbsenceModule module) {
    return new ProvideActivityFactory(module);
  }
}
