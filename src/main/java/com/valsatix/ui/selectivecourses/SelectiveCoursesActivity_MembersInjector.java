/*
 * Injects a SelectiveCoursesActivity. The base activity's analytics dependency goes through
 * BaseActivityMembersInjector, and the presenter field gets a value from its provider. Instances
 * come only from create, and both providers are asserted non-null.
 */
package com.valsatix.ui.selectivecourses;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.analytics.tracking.api.Analytics;

public final class SelectiveCoursesActivity_MembersInjector implements MembersInjector {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoursesPresenter> presenterProvider;

  private SelectiveCoursesActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<CoursesPresenter> presenterProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    SelectiveCoursesActivity injectedTarget = (SelectiveCoursesActivity) instance;
// The cast runs first, and a null instance passes the cast, so it is caught here and rejected with
// a NullPointerException.
if (injectedTarget == null) {
  throw new NullPointerException("Cannot inject members into a null reference");
}
    BaseActivityMembersInjector.injectPresenter(injectedTarget, analyticsProvider);
    // presenterProvider.get is called on each injection, so each injected activity receives
    // whatever that provider returns.
    injectedTarget.presenter = presenterProvider.get();
  }

  public static MembersInjector<SelectiveCoursesActivity> create(
      Provider<Analytics> analyticsProvider, Provider<CoursesPresenter> presenterProvider) {
    return new SelectiveCoursesActivity_MembersInjector(analyticsProvider, presenterProvider);
  }
}
