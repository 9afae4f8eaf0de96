/*
 * Fills a tab layout's presenter field from a provider and rejects a null target.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCalendarTabLayout_MembersInjector
    implements MembersInjector<BaseCalendarTabLayout> {
  private Provider<CalendarTabPresenter> presenterProvider;

  @Override
  public final void injectMembers(BaseCalendarTabLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseCalendarTabLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(
      BaseCalendarTabLayout instance,
      Provider<CalendarTabPresenter> presenterProvider) {
    // Each call asks the provider again; whether it returns a new presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
