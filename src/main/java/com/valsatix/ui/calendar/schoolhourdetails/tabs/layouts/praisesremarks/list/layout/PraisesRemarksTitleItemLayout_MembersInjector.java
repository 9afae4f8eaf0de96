/*
 * Sets a title row's package-private presenter field from a presenter Provider. Instances come
 * only from the static create method, because the constructor is private.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PraisesRemarksTitleItemLayout_MembersInjector implements MembersInjector<PraisesRemarksTitleItemLayout> {
  private final Provider<PraisesRemarksPresenter> presenterProvider;

  private PraisesRemarksTitleItemLayout_MembersInjector(Provider<PraisesRemarksPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces later,
    // in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PraisesRemarksTitleItemLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether rows share one presenter depends on how that
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PraisesRemarksTitleItemLayout> create(
      Provider<PraisesRemarksPresenter> presenterProvider) {  
      return new PraisesRemarksTitleItemLayout_MembersInjector(presenterProvider);
  }
}
