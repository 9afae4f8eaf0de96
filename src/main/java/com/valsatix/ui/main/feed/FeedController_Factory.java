/*
 * Builds FeedController instances from five providers. create stores the providers, and each get
 * pulls one value from every provider in constructor order and returns a new controller. Two get
 * calls therefore give two controllers, each with its own feed subject.
 */
package com.valsatix.ui.main.feed;

import android.content.res.Resources;

import com.valsatix.data.api.service.GsonApiHolder;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.providers.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedController_Factory implements Factory<FeedController> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<GsonApiHolder> gsonApiHolderProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FeedSource> feedSourceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private FeedController_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<GsonApiHolder> gsonApiHolderProvider,
      Provider<Resources> resourcesProvider,
      Provider<FeedSource> feedSourceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails on the first
    // get.
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert gsonApiHolderProvider != null;
    this.gsonApiHolderProvider = gsonApiHolderProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert feedSourceProvider != null;
    this.feedSourceProvider = feedSourceProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public final FeedController get() {
    // Argument order must match FeedController's constructor: date formatter, API holder,
    // resources, source, then scheduler provider.
    return new FeedController(
        dateFormatterProvider.get(),
        gsonApiHolderProvider.get(),
        resourcesProvider.get(),
        feedSourceProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static Factory<FeedController> create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<GsonApiHolder> gsonApiHolderProvider,
      Provider<Resources> resourcesProvider,
      Provider<FeedSource> feedSourceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FeedController_Factory(
        dateFormatterProvider,
        gsonApiHolderProvider,
        resourcesProvider,
        feedSourceProvider,
        schedulerProviderProvider);
  }
}
