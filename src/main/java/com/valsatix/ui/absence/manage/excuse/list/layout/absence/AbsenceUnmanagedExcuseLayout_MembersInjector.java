/*
 * Sets the row layout's presenter field from its provider, with a fresh get on each injectMembers
 * call. A null layout throws NullPointerException before the provider is touched. Instances come
 * only from create.
 */
package com.valsatix.ui.absence.manage.excuse.list.layout.absence;

import com.valsatix.ui.absence.manage.excuse.ExcuseAbsencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsenceUnmanagedExcuseLayout_MembersInjector
    implements MembersInjector<AbsenceUnmanagedExcuseLayout> {
  private final Provider<ExcuseAbsencePresenter> presenterProvider;

  private AbsenceUnmanagedExcuseLayout_MembersInjector(
      Provider<ExcuseAbsencePresenter> presenterProvider) {
    // Effective only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AbsenceUnmanagedExcuseLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay non-private and in this package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AbsenceUnmanagedExcuseLayout> create(
      Provider<ExcuseAbsencePresenter> presenterProvider) {
    return new AbsenceUnmanagedExcuseLayout_MembersInjector(presenterProvider);
  }
}
