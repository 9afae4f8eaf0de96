/*
 * Dagger members injector that gives each CheckableItemLayout its DetailsOverviewPresenter, read
 * from a provider captured by the static create method.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckableItemLayout_MembersInjector
	implements MembersInjector<CheckableItemLayout> {
  private final Provider<DetailsOverviewPresenter> presenterProvider;

  @Override
  public final void injectMembers(CheckableItemLayout instance) {
    // Rejects a null target with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  private CheckableItemLayout_MembersInjector(
      Provider<DetailsOverviewPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckableItemLayout> create(
      final Provider<DetailsOverviewPresenter> presenterProvider) {
    return new CheckableItemLayout_MembersInjector(presenterProvider);
  }
}
