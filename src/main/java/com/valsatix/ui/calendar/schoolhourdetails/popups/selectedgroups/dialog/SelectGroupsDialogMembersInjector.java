/*
 * Fills the groupsManager and presenter fields of SelectGroupsDialog, in that order, from two
 * providers; create is the only way to build one. Injecting into a null dialog throws
 * NullPointerException.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog;

import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupsDialogMembersInjector implements MembersInjector<SelectGroupsDialog> {
  private final Provider<LectureGroupsManager> groupsManagerProvider;

  private final Provider<GroupSelectionPresenter> presenterProvider;

  private SelectGroupsDialogMembersInjector(Provider<LectureGroupsManager> groupsManagerProvider, Provider<GroupSelectionPresenter> presenterProvider) {
    // These asserts are checked only when Java assertions are enabled.
    assert groupsManagerProvider != null;
    this.groupsManagerProvider = groupsManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectGroupsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes one provider call per injection, so whether the dialog shares its manager
    // with other users depends on how that provider is scoped.
    instance.groupsManager = groupsManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SelectGroupsDialog> create(
      Provider<LectureGroupsManager> groupsManagerProvider, Provider<GroupSelectionPresenter> presenterProvider) {
    return new SelectGroupsDialogMembersInjector(groupsManagerProvider, presenterProvider);
  }
}
