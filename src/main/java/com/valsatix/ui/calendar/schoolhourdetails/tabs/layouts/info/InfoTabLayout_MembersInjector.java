/*
 * Fills InfoTabLayout's presenter and deviceInfo fields from two providers, taking a new value
 * from each on every injectMembers call. A null instance is rejected with a NullPointerException.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoTabLayout_MembersInjector implements MembersInjector<InfoTabLayout> {
  private final Provider<com.valsatix.manager.settings.DeviceInfo> deviceInfoProvider;

  private final Provider<InfoPresenter> presenterProvider;

  private InfoTabLayout_MembersInjector(
      Provider<InfoPresenter> presenterProvider,
      Provider<com.valsatix.manager.settings.DeviceInfo> deviceInfoProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public final void injectMembers(InfoTabLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields are written directly, so they must stay non-private in InfoTabLayout.
    instance.presenter = presenterProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<InfoTabLayout> create(
      Provider<InfoPresenter> presenterProvider,
      Provider<com.valsatix.manager.settings.DeviceInfo> deviceInfoProvider) {
    return new InfoTabLayout_MembersInjector(presenterProvider, deviceInfoProvider);
  }
}
