/*
 * Supplies the module's activity as the ExcuseAbsenceView binding. It throws NullPointerException
 * from Preconditions.checkNotNull if the module holds no activity.
 */
package com.valsatix.ui.absence.manage.excuse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideExcuseViewFactory implements Factory<ExcuseAbsenceView> {
  private final ExcuseAbsenceModule module;

  private ProvideExcuseViewFactory(ExcuseAbsenceModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ExcuseAbsenceView get() {
    return Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExcuseAbsenceView> create(ExcuseAbsenceModule module) {
    return new ProvideExcuseViewFactory(module);
  }
}
