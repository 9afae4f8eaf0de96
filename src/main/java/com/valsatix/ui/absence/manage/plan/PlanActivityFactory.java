package com.valsatix.ui.absence.manage.plan;

import android.app.Activity;

/**
 * Provides the module's activity as a plain Activity.
 */
public final class PlanActivityFactory implements a.a.c_2<Activity> {
  private final PlanAbsenceModule module;

  private PlanActivityFactory(PlanAbsenceModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final Activity a() {  
    // module.activity is read on every call and not cached here.
    return (Activity) a.a.f.a(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<Activity> create(PlanAbsenceModule module) {  
    return new PlanActivityFactory(module);
  }
}
