/*
 * Sets SelectedGroupsDialog.presenter from a provider; create is the only way to build one.
 * Injecting into a null dialog throws NullPointerException.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet;

import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedGroupsDialogMembersInjector implements MembersInjector<SelectedGroupsDialog> {
  private final Provider<GroupSelectionPresenter> presenterProvider;

  private SelectedGroupsDialogMembersInjector(Provider<GroupSelectionPresenter> presenterProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider passes here
    // and fails later during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectedGroupsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SelectedGroupsDialog> create(Provider<GroupSelectionPresenter> presenterProvider) {
    return new SelectedGroupsDialogMembersInjector(presenterProvider);
  }
}
