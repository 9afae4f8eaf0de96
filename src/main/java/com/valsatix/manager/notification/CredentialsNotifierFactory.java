package com.valsatix.manager.notification;

import a.a.c_2;

import android.app.NotificationManager;
import android.content.Context;

import com.valsatix.manager.preferences2.PreferenceStore;

/**
 * Each a() call creates a new CredentialsNotifier from the three providers; nothing is cached.
 */
public final class CredentialsNotifierFactory implements c_2 {

  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<NotificationManager> notificationManagerProvider;
  private final javax.a.a_2<PreferenceStore> preferencesProvider;

  private CredentialsNotifierFactory(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<NotificationManager> notificationManagerProvider,
      javax.a.a_2<PreferenceStore> preferencesProvider) {
    // These checks only run with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in a().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object a() {

    return new CredentialsNotifier(
        contextProvider.a(), notificationManagerProvider.a(), preferencesProvider.a());
  }

  public static c_2<CredentialsNotifier> create(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<NotificationManager> notificationManagerProvider,
      javax.a.a_2<PreferenceStore> preferencesProvider) {
    return new CredentialsNotifierFactory(
        contextProvider, notificationManagerProvider, preferencesProvider);
  }
}
