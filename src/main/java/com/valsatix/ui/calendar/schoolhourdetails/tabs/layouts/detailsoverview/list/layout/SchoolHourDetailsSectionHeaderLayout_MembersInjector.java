/*
 * Dagger members injector that fills the detailsOverview field of a
 * SchoolHourDetailsSectionHeaderLayout from a DetailsOverviewPresenter provider; instances come
 * only from the static create method because the constructor is private.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SchoolHourDetailsSectionHeaderLayout_MembersInjector
    implements MembersInjector<SchoolHourDetailsSectionHeaderLayout> {
  private final Provider<DetailsOverviewPresenter> provider;

  @Override
  public final void injectMembers(SchoolHourDetailsSectionHeaderLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two layouts share one presenter depends on how
    // that binding is scoped, not on this class.
    instance.detailsOverview = provider.get();
  }

  private SchoolHourDetailsSectionHeaderLayout_MembersInjector(Provider<DetailsOverviewPresenter> provider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SchoolHourDetailsSectionHeaderLayout> create(final Provider<DetailsOverviewPresenter> provider) {  return new SchoolHourDetailsSectionHeaderLayout_MembersInjector(provider);
  }
}
