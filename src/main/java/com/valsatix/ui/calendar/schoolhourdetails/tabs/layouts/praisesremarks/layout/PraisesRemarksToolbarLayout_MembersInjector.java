package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout;

import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksPresenter;

/**
 * Sets the toolbar's selectionMode and controller, which onSelectClick reads. Every call
 * overwrites the earlier values.
 */
public final class PraisesRemarksToolbarLayout_MembersInjector implements a.a_2 {
  private final javax.a.a_2<LectureGroupsManager> selectionModeProvider;

  private final javax.a.a_2<PraisesRemarksPresenter> controllerProvider;

  @Override
  public final void a (final Object target) {
    PraisesRemarksToolbarLayout instance = (PraisesRemarksToolbarLayout)target;
    // A null target fails with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.selectionMode = selectionModeProvider.a();
    instance.controller = controllerProvider.a();
  }

  private PraisesRemarksToolbarLayout_MembersInjector(final javax.a.a_2<LectureGroupsManager> selectionModeProvider, final javax.a.a_2<PraisesRemarksPresenter> controllerProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider fails later,
    // during injection.
    assert selectionModeProvider != null;
    this.selectionModeProvider = selectionModeProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static a.a_2<PraisesRemarksToolbarLayout> create(final javax.a.a_2<LectureGroupsManager> selectionModeProvider, final javax.a.a_2<PraisesRemarksPresenter> controllerProvider) {
    return new PraisesRemarksToolbarLayout_MembersInjector(selectionModeProvider, controllerProvider);
  }
}
