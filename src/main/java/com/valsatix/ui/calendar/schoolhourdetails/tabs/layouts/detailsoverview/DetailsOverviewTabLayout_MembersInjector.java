/*
 * Fills the presenter and deviceInfo fields of DetailsOverviewTabLayout from two providers, taking
 * one value from each on every injectMembers call. A null target throws a NullPointerException
 * before either provider is called. create is the only way to build the injector, because the
 * constructor is private.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import com.valsatix.manager.settings.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsOverviewTabLayout_MembersInjector implements MembersInjector<DetailsOverviewTabLayout> {
  private final Provider<DetailsOverviewPresenter> presenterProvider;
  private final Provider<DeviceInfo> managerProvider;

  @Override
  public final void injectMembers(DetailsOverviewTabLayout target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    target.presenter = presenterProvider.get();

    target.deviceInfo = managerProvider.get();
  }

  private DetailsOverviewTabLayout_MembersInjector(Provider<DetailsOverviewPresenter> presenterProvider, Provider<DeviceInfo> managerProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<DetailsOverviewTabLayout> create(Provider<DetailsOverviewPresenter> presenterProvider, Provider<DeviceInfo> managerProvider) {
    return new DetailsOverviewTabLayout_MembersInjector(presenterProvider, managerProvider);
  }

}
