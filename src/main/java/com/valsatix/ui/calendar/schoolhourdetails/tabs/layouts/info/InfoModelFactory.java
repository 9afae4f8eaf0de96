/*
 * A Factory that builds an HourInfoMapper on each get(). It pulls a date formatter, device info, a
 * Context and a LectureGroupsManager from their providers and passes them to the static
 * InfoTabModule.provideModel. Providers are resolved at get() time, not at construction, so each
 * call gets whatever the providers return at that moment.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoModelFactory implements Factory<HourInfoMapper> {
  private final InfoTabModule module;

  private final Provider<com.valsatix.manager.datetime.DateFormatter> dateFormatterProvider;

  private final Provider<com.valsatix.manager.settings.DeviceInfo> deviceInfoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager> lectureGroupsManagerProvider;

  private InfoModelFactory(
      InfoTabModule module,
      Provider<com.valsatix.manager.datetime.DateFormatter> dateFormatterProvider,
      Provider<com.valsatix.manager.settings.DeviceInfo> deviceInfoProvider,
      Provider<Context> contextProvider,
      Provider<com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager> lectureGroupsManagerProvider) {
    // These assert statements run only when the JVM has assertions enabled. Otherwise a null
    // provider goes unnoticed here and fails later inside get().
    assert module != null;
    this.module = module;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lectureGroupsManagerProvider != null;
    this.lectureGroupsManagerProvider = lectureGroupsManagerProvider;
  }

  @Override
  public final HourInfoMapper get() {
    // checkNotNull throws NullPointerException with the message below if provideModel returns
    // null, so a caller never receives a null mapper.
    return Preconditions.checkNotNull(
        InfoTabModule.provideModel(
            dateFormatterProvider.get(),
            deviceInfoProvider.get(),
            contextProvider.get(),
            lectureGroupsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so instances can be obtained only through this method, which
   * passes the providers on unchanged.
   */
  public static Factory<HourInfoMapper> create(
      InfoTabModule module,
      Provider<com.valsatix.manager.datetime.DateFormatter> dateFormatterProvider,
      Provider<com.valsatix.manager.settings.DeviceInfo> deviceInfoProvider,
      Provider<Context> contextProvider,
      Provider<com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager> lectureGroupsManagerProvider) {
    return new InfoModelFactory(
        module,
        dateFormatterProvider,
        deviceInfoProvider,
        contextProvider,
        lectureGroupsManagerProvider);
  }
}
