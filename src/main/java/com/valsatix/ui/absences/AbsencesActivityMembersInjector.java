/*
 * Fills AbsencesActivity's injectable fields: the base activity gets the analytics value, then the
 * activity's presenter field gets the absences presenter. Construction goes through create(), and
 * each provider is asserted non-null only when assertions are enabled.
 */
package com.valsatix.ui.absences;

import com.valsatix.ui.BaseActivityMembersInjector;

public final class AbsencesActivityMembersInjector implements dagger.MembersInjector<AbsencesActivity> {
  private final javax.inject.Provider<lib.analytics.tracking.api.Analytics> injectorProvider;

  private final javax.inject.Provider<AbsencesPresenter> presenterProvider;

  private AbsencesActivityMembersInjector(
      javax.inject.Provider<lib.analytics.tracking.api.Analytics> injectorProvider, javax.inject.Provider<AbsencesPresenter> presenterProvider) {  
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(AbsencesActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields first, then the activity's own presenter.
    BaseActivityMembersInjector.injectPresenter(instance, injectorProvider);
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<AbsencesActivity> create(
      javax.inject.Provider<lib.analytics.tracking.api.Analytics> injectorProvider, javax.inject.Provider<AbsencesPresenter> presenterProvider) {  
    return new AbsencesActivityMembersInjector(injectorProvider, presenterProvider);
  }
}
