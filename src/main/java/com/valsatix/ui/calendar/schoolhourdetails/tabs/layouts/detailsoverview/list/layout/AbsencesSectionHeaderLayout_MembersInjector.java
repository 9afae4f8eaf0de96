/*
 * Fills the detailsOverview field of an AbsencesSectionHeaderLayout from a Provider. create wraps
 * the provider once, after which injectMembers can be called for any number of layouts.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsencesSectionHeaderLayout_MembersInjector implements MembersInjector<AbsencesSectionHeaderLayout> {
  private final Provider<DetailsOverviewPresenter> detailsOverviewProvider;

  /**
   * The assert runs only when assertions are enabled. Otherwise a null provider is accepted here
   * and fails at the first injectMembers call.
   */
  private AbsencesSectionHeaderLayout_MembersInjector(Provider<DetailsOverviewPresenter> detailsOverviewProvider) {  assert detailsOverviewProvider != null;
    this.detailsOverviewProvider = detailsOverviewProvider;
  }

  @Override
  public void injectMembers(AbsencesSectionHeaderLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per layout, so whether layouts share one presenter depends on the
    // provider.
    instance.detailsOverview = detailsOverviewProvider.get();
  }

  public static MembersInjector<AbsencesSectionHeaderLayout> create(Provider<DetailsOverviewPresenter> detailsOverviewProvider) {  
      return new AbsencesSectionHeaderLayout_MembersInjector(detailsOverviewProvider);
  }
}
