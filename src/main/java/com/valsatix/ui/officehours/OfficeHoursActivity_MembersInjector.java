/*
 * Fills an OfficeHoursActivity's injected state. It sets the base activity part through
 * BaseActivityMembersInjector with the analytics provider, then sets the presenter field directly
 * from its provider.
 */
package com.valsatix.ui.officehours;

import com.valsatix.ui.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeHoursActivity_MembersInjector implements MembersInjector<OfficeHoursActivity> {
  private final Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;

  private final Provider<OfficeHoursPresenter> presenterProvider;

  private OfficeHoursActivity_MembersInjector(
      Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
      Provider<OfficeHoursPresenter> presenterProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OfficeHoursActivity instance) {
    // A null target fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAppContainer(instance, analyticsProvider);
    // Each injection takes a value from the provider, so whether the presenter is shared depends
    // on that provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OfficeHoursActivity> create(
      Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
      Provider<OfficeHoursPresenter> presenterProvider) {
    return new OfficeHoursActivity_MembersInjector(analyticsProvider, presenterProvider);
  }
}
