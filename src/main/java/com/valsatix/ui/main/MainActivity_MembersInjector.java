/*
 * Dagger members injector for MainActivity. create wraps five providers. Each injectMembers call
 * first runs the base activity injection with the analytics provider, then fills four fields of
 * the activity from the remaining providers. Every injection makes a fresh get() on each provider,
 * so whether instances are shared depends on how each provider is bound.
 */
package com.valsatix.ui.main;

import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.BaseActivityMembersInjector;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.view.image.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<lib.analytics.tracking.api.Analytics> analyticsProvider;

  private final Provider<FeedActions> feedActionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CalendarPresenter> calendarPresenterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private MainActivity_MembersInjector(
      Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
      Provider<FeedActions> feedActionsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert feedActionsProvider != null;
    this.feedActionsProvider = feedActionsProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert calendarPresenterProvider != null;
    this.calendarPresenterProvider = calendarPresenterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<lib.analytics.tracking.api.Analytics> analyticsProvider,
      Provider<FeedActions> feedActionsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new MainActivity_MembersInjector(
        analyticsProvider,
        feedActionsProvider,
        imageLoaderProvider,
        calendarPresenterProvider,
        deviceInfoProvider);
  }

  @Override
  public final void injectMembers(MainActivity instance) {
    // A null activity fails at once instead of partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's injection runs before this class's own fields are set.
    BaseActivityMembersInjector.injectPresenter(instance, analyticsProvider);
    // Each field takes one provider's value: mainPresenter the FeedActions, messageView the
    // ImageLoader, presenter2 the CalendarPresenter and legendProvider the DeviceInfo.
    instance.mainPresenter = feedActionsProvider.get();
    instance.messageView = imageLoaderProvider.get();
    instance.presenter2 = calendarPresenterProvider.get();
    instance.legendProvider = deviceInfoProvider.get();
  }
}
