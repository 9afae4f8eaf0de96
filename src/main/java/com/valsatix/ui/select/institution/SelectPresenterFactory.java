/*
 * Dagger-style factory that provides the SelectPresenter. Each get takes one value from the
 * InstitutionPresenter provider and returns it through SelectInstitutionModule.providePresenter,
 * throwing NullPointerException if the result is null.
 */
package com.valsatix.ui.select.institution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valsatix.ui.select.SelectPresenter;

public final class SelectPresenterFactory implements Factory<SelectPresenter> {
  private final SelectInstitutionModule module;
  
  private final javax.inject.Provider<InstitutionPresenter> presenterProvider;
  
  /**
   * get never uses the stored module. The asserts check the arguments only when assertions are
   * enabled.
   */
  private SelectPresenterFactory(SelectInstitutionModule module, javax.inject.Provider<InstitutionPresenter> presenterProvider) {  assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  @Override
  public final SelectPresenter get() {  
    return Preconditions.checkNotNull(
        SelectInstitutionModule.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SelectPresenter> create(SelectInstitutionModule module, javax.inject.Provider<InstitutionPresenter> presenterProvider) {  
    return new SelectPresenterFactory(module, presenterProvider);
  }
}
