package com.valsatix.ui.absence.manage.plan;

import com.valsatix.ui.absence.manage.base.ManageAbsencePresenterContract;

/**
 * Provides the plan presenter under the shared ManageAbsencePresenterContract type.
 */
public final class PlanPresenterBindingFactory implements a.a.c_2<ManageAbsencePresenterContract> {
  private final PlanAbsenceModule module;

  private final javax.a.a_2<PlanAbsencePresenter> planPresenterProvider;

  private PlanPresenterBindingFactory(PlanAbsenceModule module, javax.a.a_2<PlanAbsencePresenter> planPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert planPresenterProvider != null;
    this.planPresenterProvider = planPresenterProvider;
  }

  @Override
  public final ManageAbsencePresenterContract a() {  
    // Pulls from planPresenterProvider on each call. Whether callers share one presenter depends
    // on that provider, not on this class.
    return (ManageAbsencePresenterContract) a.a.f.a(
        PlanAbsenceModule.provideBasePresenter(planPresenterProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<ManageAbsencePresenterContract> create(PlanAbsenceModule module, javax.a.a_2<PlanAbsencePresenter> planPresenterProvider) {  
    return new PlanPresenterBindingFactory(module, planPresenterProvider);
  }
}
