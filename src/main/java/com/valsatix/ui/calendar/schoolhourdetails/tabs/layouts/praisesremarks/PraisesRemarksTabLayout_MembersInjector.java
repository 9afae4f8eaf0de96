/*
 * Fills the presenter, device info and group selection presenter fields of a
 * PraisesRemarksTabLayout from three providers, calling get() once per field on each injectMembers
 * call. It assigns the fields directly, so they must stay visible within this package. Instances
 * come only from create.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraisesRemarksTabLayout_MembersInjector implements MembersInjector<PraisesRemarksTabLayout> {
  private final Provider<PraisesRemarksPresenter> presenterProvider;
  private final Provider<DeviceInfo> dataManagerProvider;
  private final Provider<GroupSelectionPresenter> schoolHourProvider;

  @Override
  public final void injectMembers(PraisesRemarksTabLayout instance) {
    // Rejects a null target up front with a NullPointerException instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The layout's onFinishInflate reads this value to choose between the grid and the linear
    // list.
    instance.deviceInfo = dataManagerProvider.get();
    instance.studentsHolder = schoolHourProvider.get();
  }

  private PraisesRemarksTabLayout_MembersInjector(Provider<PraisesRemarksPresenter> presenterProvider, Provider<DeviceInfo> dataManagerProvider, Provider<GroupSelectionPresenter> schoolHourProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schoolHourProvider != null;
    this.schoolHourProvider = schoolHourProvider;
  }

  public static MembersInjector<PraisesRemarksTabLayout> create(Provider<PraisesRemarksPresenter> presenterProvider, Provider<DeviceInfo> dataManagerProvider, Provider<GroupSelectionPresenter> schoolHourProvider) {
    return new PraisesRemarksTabLayout_MembersInjector(presenterProvider, dataManagerProvider, schoolHourProvider);
  }
}
