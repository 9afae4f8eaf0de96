/*
 * Binds ManageAbsenceActions by asking the excuse presenter provider for a value and passing it
 * through provideManageView unchanged. The base-type field receives whatever that provider yields,
 * so whether it is the same instance as the excuse presenter field depends on that provider's own
 * caching.
 */
package com.valsatix.ui.absence.manage.excuse;

import com.valsatix.ui.absence.manage.base.ManageAbsenceActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ManageAbsenceActions as the excuse presenter.
 */
public final class ProvideManageViewFactory implements Factory<ManageAbsenceActions> {
  private final ExcuseAbsenceModule module;

  private final Provider<ExcuseAbsencePresenter> excusePresenterProvider;

  private ProvideManageViewFactory(
      ExcuseAbsenceModule module, Provider<ExcuseAbsencePresenter> excusePresenterProvider) {
    assert module != null;
    this.module = module;
    assert excusePresenterProvider != null;
    this.excusePresenterProvider = excusePresenterProvider;
  }

  @Override
  public ManageAbsenceActions get() {
    // A null from the presenter provider ends in NullPointerException here, with this message.
    return Preconditions.checkNotNull(
        ExcuseAbsenceModule.provideManageView(excusePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageAbsenceActions> create(
      ExcuseAbsenceModule module, Provider<ExcuseAbsencePresenter> excusePresenterProvider) {
    return new ProvideManageViewFactory(module, excusePresenterProvider);
  }
}
