package com.valsatix.ui.base.file.layout;

public final class UploadLayout_MembersInjector implements a.a_2 {
  private final javax.a.a_2<UploadPresenter> presenterProvider;

  private UploadLayout_MembersInjector(javax.a.a_2<UploadPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<UploadLayout> create(javax.a.a_2<UploadPresenter> presenterProvider) {
    return new UploadLayout_MembersInjector(presenterProvider);
  }

  @Override
  public final void a(Object instance) {
    UploadLayout target = (UploadLayout) instance;
    // A null target throws before the presenter field is written.
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection takes a fresh value from the provider.
    target.presenter = presenterProvider.a();
  }
}
