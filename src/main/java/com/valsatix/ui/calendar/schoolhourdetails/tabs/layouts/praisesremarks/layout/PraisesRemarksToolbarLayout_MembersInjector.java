/*
 * Fills the package-private selectionMode and controller fields of a PraisesRemarksToolbarLayout
 * from two providers. create wraps the providers, and each injectMembers call asks both providers
 * for a value again, so whether views share instances depends on what the providers return.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout;

import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksPresenter;

public final class PraisesRemarksToolbarLayout_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<LectureGroupsManager> selectionModeProvider;

  private final javax.inject.Provider<PraisesRemarksPresenter> controllerProvider;

  @Override
  public final void injectMembers (final Object target) {
    PraisesRemarksToolbarLayout instance = (PraisesRemarksToolbarLayout)target;
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.selectionMode = selectionModeProvider.get();
    instance.controller = controllerProvider.get();
  }

  private PraisesRemarksToolbarLayout_MembersInjector(final javax.inject.Provider<LectureGroupsManager> selectionModeProvider, final javax.inject.Provider<PraisesRemarksPresenter> controllerProvider) {
    // A null provider is caught here only when assertions are enabled; otherwise the first
    // injectMembers call fails at get().
    assert selectionModeProvider != null;
    this.selectionModeProvider = selectionModeProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static dagger.MembersInjector<PraisesRemarksToolbarLayout> create(final javax.inject.Provider<LectureGroupsManager> selectionModeProvider, final javax.inject.Provider<PraisesRemarksPresenter> controllerProvider) {
    return new PraisesRemarksToolbarLayout_MembersInjector(selectionModeProvider, controllerProvider);
  }
}
