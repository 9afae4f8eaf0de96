/*
 * Sets UploadLayout's presenter field from a provider when the layout's component injects it.
 */
package com.valsatix.ui.base.file.layout;

public final class UploadLayout_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<UploadPresenter> presenterProvider;

  private UploadLayout_MembersInjector(javax.inject.Provider<UploadPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<UploadLayout> create(javax.inject.Provider<UploadPresenter> presenterProvider) {
    return new UploadLayout_MembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast comes first, so a non-UploadLayout argument fails with ClassCastException before
    // the null check.
    UploadLayout target = (UploadLayout) instance;
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenter = presenterProvider.get();
  }
}
