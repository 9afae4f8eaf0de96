/*
 * Returns the module's activity cast to PlanAbsenceView, a cast that holds because
 * PlanAbsenceActivity implements that interface; a null activity makes checkNotNull throw a
 * NullPointerException.
 */
package com.valsatix.ui.absence.manage.plan;

public final class PlanViewFactory implements dagger.internal.Factory<PlanAbsenceView> {
  private final PlanAbsenceModule module;

  private PlanViewFactory(PlanAbsenceModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final PlanAbsenceView get() {  
    return (PlanAbsenceView) dagger.internal.Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PlanAbsenceView> create(PlanAbsenceModule module) {  
    return new PlanViewFactory(module);
  }
}
