/*
 * Dagger members injector for ThemeItemLayout that sets two fields on each instance:
 * detailsOverview from a DetailsOverviewPresenter provider and presenter from a
 * LectureGroupsManager provider. Both providers are handed in once through create and reused for
 * every later injection.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThemeItemLayout_MembersInjector
    implements MembersInjector<ThemeItemLayout> {
  private final Provider<DetailsOverviewPresenter> presenterProvider;
  private final Provider<LectureGroupsManager> dataProvider;

  @Override
  public final void injectMembers(ThemeItemLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.detailsOverview = presenterProvider.get();
    // The presenter field gets the LectureGroupsManager from dataProvider; detailsOverview is set
    // first, and both are set before the method returns.
    instance.presenter = dataProvider.get();
  }

  private ThemeItemLayout_MembersInjector(
      Provider<DetailsOverviewPresenter> presenterProvider, Provider<LectureGroupsManager> dataProvider) {  
    // These asserts run only with assertions enabled, so create with a null provider can succeed
    // and then fail on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<ThemeItemLayout> create(
      final Provider<DetailsOverviewPresenter> presenterProvider, final Provider<LectureGroupsManager> dataProvider) {  return new ThemeItemLayout_MembersInjector(presenterProvider, dataProvider);
  }
}
