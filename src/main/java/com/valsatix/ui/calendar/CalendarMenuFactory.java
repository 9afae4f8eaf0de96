/*
 * Exposes an EmptyFeedSource as the calendar's FeedSource: get takes one from the menu provider
 * and passes it unchanged through CalendarModule.provideMenu.
 */
package com.valsatix.ui.calendar;

import com.valsatix.ui.main.feed.EmptyFeedSource;
import com.valsatix.ui.main.feed.FeedSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarMenuFactory implements Factory<FeedSource> {
  private final CalendarModule module;

  private final Provider<EmptyFeedSource> menuProvider;

  private CalendarMenuFactory(CalendarModule module, Provider<EmptyFeedSource> menuProvider) {
    assert module != null;
    this.module = module;
    assert menuProvider != null;
    this.menuProvider = menuProvider;
  }

  @Override
  public FeedSource get() {
    // A null from the provider fails here with NullPointerException instead of reaching the feed
    // code, and each call queries the provider again.
    return Preconditions.checkNotNull(
        CalendarModule.provideMenu(menuProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedSource> create(
      CalendarModule module, Provider<EmptyFeedSource> menuProvider) {
    return new CalendarMenuFactory(module, menuProvider);
  }
}
