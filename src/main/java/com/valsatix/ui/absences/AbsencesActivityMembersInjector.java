package com.valsatix.ui.absences;

import com.valsatix.ui.BaseActivityMembersInjector;

/**
 * Sets the activity's presenter fields, base injector first, then the AbsencesPresenter.
 */
public final class AbsencesActivityMembersInjector implements a.a_2<AbsencesActivity> {
  private final javax.a.a_2<c.a.a.a.a_2> injectorProvider;

  private final javax.a.a_2<AbsencesPresenter> presenterProvider;

  private AbsencesActivityMembersInjector(
      javax.a.a_2<c.a.a.a.a_2> injectorProvider, javax.a.a_2<AbsencesPresenter> presenterProvider) {  
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void a(AbsencesActivity instance) {  
    // A null activity fails here with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, injectorProvider);
    instance.presenter = presenterProvider.a();
  }

  /**
   * The only way to get an instance, because the constructor is private.
   */
  public static a.a_2<AbsencesActivity> create(
      javax.a.a_2<c.a.a.a.a_2> injectorProvider, javax.a.a_2<AbsencesPresenter> presenterProvider) {  
    return new AbsencesActivityMembersInjector(injectorProvider, presenterProvider);
  }
}
