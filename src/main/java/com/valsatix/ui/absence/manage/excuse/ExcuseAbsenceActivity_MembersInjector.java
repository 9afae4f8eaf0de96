/*
 * Fills the three injectable fields of ExcuseAbsenceActivity from providers. The analytics field
 * and the base manage-presenter field go through the shared base injectors, and the activity's own
 * presenter field is set directly. Instances come only from create, and each injectMembers call
 * asks every provider for a value again.
 */
package com.valsatix.ui.absence.manage.excuse;

import com.valsatix.ui.BaseActivityMembersInjector;
import com.valsatix.ui.absence.manage.base.ManageAbsenceMembersInjector;
import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcuseAbsenceActivity_MembersInjector implements MembersInjector<ExcuseAbsenceActivity> {
  private final Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;

  private final Provider<ManageAbsenceActions> presenterProvider;

  private final Provider<ExcuseAbsencePresenter> excusePresenterProvider;

  private ExcuseAbsenceActivity_MembersInjector(
      Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
      Provider<ManageAbsenceActions> presenterProvider,
      Provider<ExcuseAbsencePresenter> excusePresenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert excusePresenterProvider != null;
    this.excusePresenterProvider = excusePresenterProvider;
  }

  @Override
  public void injectMembers(ExcuseAbsenceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: base activity fields first, then the manage base, then
    // the excuse presenter.
    BaseActivityMembersInjector.injectPresenter(instance, analyticsProvider);
    ManageAbsenceMembersInjector.injectPresenter(instance, presenterProvider);
    instance.presenter = excusePresenterProvider.get();
  }

  public static MembersInjector<ExcuseAbsenceActivity> create(
      Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
      Provider<ManageAbsenceActions> presenterProvider,
      Provider<ExcuseAbsencePresenter> excusePresenterProvider) {
    return new ExcuseAbsenceActivity_MembersInjector(
        analyticsProvider, presenterProvider, excusePresenterProvider);
  }
}
