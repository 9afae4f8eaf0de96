/*
 * Injects PickerLayout by setting its public presenter field from the supplied provider.
 */
package com.valsatix.ui.messages.add.picker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerLayoutMembersInjector implements MembersInjector<PickerLayout> {
  private final Provider<PickerPresenter> presenterProvider;

  private PickerLayoutMembersInjector(Provider<PickerPresenter> presenterProvider) {
    // The assert runs only when the JVM enables assertions; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PickerLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each call may assign a different presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PickerLayout> create(Provider<PickerPresenter> presenterProvider) {
      return new PickerLayoutMembersInjector(presenterProvider);
  }
}
