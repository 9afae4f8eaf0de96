/*
 * Each get() asks the plan presenter provider for a presenter and passes it through
 * PlanAbsenceModule.provideBasePresenter, which returns it as is.
 */
package com.valsatix.ui.absence.manage.plan;

import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;

/**
 * Provides the plan presenter under the shared ManageAbsenceActions type.
 */
public final class PlanPresenterBindingFactory implements dagger.internal.Factory<ManageAbsenceActions> {
  private final PlanAbsenceModule module;

  private final javax.inject.Provider<PlanAbsencePresenter> planPresenterProvider;

  private PlanPresenterBindingFactory(PlanAbsenceModule module, javax.inject.Provider<PlanAbsencePresenter> planPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert planPresenterProvider != null;
    this.planPresenterProvider = planPresenterProvider;
  }

  @Override
  public final ManageAbsenceActions get() {  
    // The returned object is whatever planPresenterProvider.get() gives, so its lifetime follows
    // that provider; a null fails checkNotNull with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        PlanAbsenceModule.provideBasePresenter(planPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ManageAbsenceActions> create(PlanAbsenceModule module, javax.inject.Provider<PlanAbsencePresenter> planPresenterProvider) {  
    return new PlanPresenterBindingFactory(module, planPresenterProvider);
  }
}
