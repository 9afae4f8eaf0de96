/*
 * Fills the injectable fields of PlanAbsenceActivity from three providers: analytics for the base
 * activity, the shared manage-absence presenter for the base screen, and the plan presenter for
 * the activity's own field. Instances are made only through create(), since the constructor is
 * private.
 */
package com.valsatix.ui.absence.manage.plan;

import com.valsatix.ui.BaseActivityMembersInjector;
import com.valsatix.ui.absence.manage.base.ManageAbsenceMembersInjector;
import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;

public final class PlanAbsenceActivityMembersInjector implements dagger.MembersInjector<PlanAbsenceActivity> {
  private final javax.inject.Provider<lib.analytics.tracking.api.Analytics> injectorProvider;

  private final javax.inject.Provider<ManageAbsenceActions> basePresenterProvider;

  private final javax.inject.Provider<PlanAbsencePresenter> planPresenterProvider;

  private PlanAbsenceActivityMembersInjector(
      javax.inject.Provider<lib.analytics.tracking.api.Analytics> injectorProvider,
      javax.inject.Provider<ManageAbsenceActions> basePresenterProvider,
      javax.inject.Provider<PlanAbsencePresenter> planPresenterProvider) {  
    // These asserts only run when assertions are enabled. With them off, a null provider fails
    // later, in injectMembers().
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
    assert basePresenterProvider != null;
    this.basePresenterProvider = basePresenterProvider;
    assert planPresenterProvider != null;
    this.planPresenterProvider = planPresenterProvider;
  }

  @Override
  public final void injectMembers(PlanAbsenceActivity instance) {  
    // A null activity is rejected before any provider is called, so no dependency is resolved for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled from the topmost class down, BaseActivity first, then the manage-absence
    // base, and the subclass's own presenter field last.
    BaseActivityMembersInjector.injectPresenter(instance, injectorProvider);
    ManageAbsenceMembersInjector.injectPresenter(instance, basePresenterProvider);
    instance.presenter = planPresenterProvider.get();
  }

  public static dagger.MembersInjector<PlanAbsenceActivity> create(
      javax.inject.Provider<lib.analytics.tracking.api.Analytics> injectorProvider,
      javax.inject.Provider<ManageAbsenceActions> basePresenterProvider,
      javax.inject.Provider<PlanAbsencePresenter> planPresenterProvider) {  
    return new PlanAbsenceActivityMembersInjector(injectorProvider, basePresenterProvider, planPresenterProvider);
  }
}
