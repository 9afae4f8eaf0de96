/*
 * Hands out the activity stored in PlanAbsenceModule as a plain Activity; get() throws a
 * NullPointerException when the module was built with a null activity.
 */
package com.valsatix.ui.absence.manage.plan;

import android.app.Activity;

public final class PlanActivityFactory implements dagger.internal.Factory<Activity> {
  private final PlanAbsenceModule module;

  private PlanActivityFactory(PlanAbsenceModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final Activity get() {  
    return (Activity) dagger.internal.Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Activity> create(PlanAbsenceModule module) {  
    return new PlanActivityFactory(module);
  }
}
