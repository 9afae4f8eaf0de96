/*
 * Dagger-style injector for SelectInstitutionActivity. It sets three fields in order: the base
 * activity's analytics dependency, the SelectPresenter field declared in BaseSelectActivity, and
 * the activity's own InstitutionPresenter field. Instances come only from create.
 */
package com.valsatix.ui.select.institution;

import dagger.MembersInjector;
import com.valsatix.ui.BaseActivityMembersInjector;
import com.valsatix.ui.select.BaseSelectActivityMembersInjector;
import com.valsatix.ui.select.SelectPresenter;

public final class SelectInstitutionActivityMembersInjector implements MembersInjector<SelectInstitutionActivity> {
  private final javax.inject.Provider<lib.analytics.tracking.api.Analytics> baseProvider;
  
  private final javax.inject.Provider<SelectPresenter> presenterProvider;
  
  private final javax.inject.Provider<InstitutionPresenter> institutionPresenterProvider;
  
  /**
   * The asserts catch null providers only when assertions are enabled.
   */
  private SelectInstitutionActivityMembersInjector(javax.inject.Provider<lib.analytics.tracking.api.Analytics> baseProvider, javax.inject.Provider<SelectPresenter> presenterProvider, javax.inject.Provider<InstitutionPresenter> institutionPresenterProvider) {  assert baseProvider != null;
    this.baseProvider = baseProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert institutionPresenterProvider != null;
    this.institutionPresenterProvider = institutionPresenterProvider;
  }
  
  @Override
  public final void injectMembers(SelectInstitutionActivity instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, baseProvider);
    // The two presenter fields get their values from separate providers, each called once here.
    // Whether the two fields refer to the same object depends on those providers.
    BaseSelectActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.institutionPresenter = institutionPresenterProvider.get();
  }
  
  public static MembersInjector<SelectInstitutionActivity> create(javax.inject.Provider<lib.analytics.tracking.api.Analytics> baseProvider, javax.inject.Provider<SelectPresenter> presenterProvider, javax.inject.Provider<InstitutionPresenter> institutionPresenterProvider) {  
    return new SelectInstitutionActivityMembersInjector(baseProvider, presenterProvider, institutionPresenterProvider);
  }
}
