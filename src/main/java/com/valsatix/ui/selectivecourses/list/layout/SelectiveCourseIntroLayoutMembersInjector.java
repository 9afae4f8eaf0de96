/*
 * Sets the intro layout's presenter from a provider; create builds one injector for each provider
 * passed in.
 */
package com.valsatix.ui.selectivecourses.list.layout;

import com.valsatix.ui.selectivecourses.CoursesPresenter;

/**
 * Injects dependencies into {@link SelectiveCourseIntroLayout}.
 */
public final class SelectiveCourseIntroLayoutMembersInjector implements dagger.MembersInjector<SelectiveCourseIntroLayout> {
  private final javax.inject.Provider<CoursesPresenter> presenterProvider;

  private SelectiveCourseIntroLayoutMembersInjector(
      javax.inject.Provider<CoursesPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectiveCourseIntroLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether layouts share a presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<SelectiveCourseIntroLayout> create(
      javax.inject.Provider<CoursesPresenter> presenterProvider) {  
    return new SelectiveCourseIntroLayoutMembersInjector(presenterProvider);
  }
}
