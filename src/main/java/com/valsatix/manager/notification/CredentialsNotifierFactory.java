/*
 * Supplies CredentialsNotifier to the dependency graph; because get() is untyped it returns
 * Object, while create hands out the typed Factory.
 */
package com.valsatix.manager.notification;

import dagger.internal.Factory;

import android.app.NotificationManager;
import android.content.Context;

import com.valsatix.manager.preferences2.PreferenceStore;

/**
 * Each get() call creates a new CredentialsNotifier from the three providers; nothing is cached.
 */
public final class CredentialsNotifierFactory implements Factory {

  /**
   * Providers are held rather than resolved up front, so each notifier receives the values current
   * when get() runs.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<NotificationManager> notificationManagerProvider;
  private final javax.inject.Provider<PreferenceStore> preferencesProvider;

  private CredentialsNotifierFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<PreferenceStore> preferencesProvider) {
    // These checks only run with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {

    // Providers are read in argument order: context, notification manager, then preferences; if
    // one throws, no notifier is created.
    return new CredentialsNotifier(
        contextProvider.get(), notificationManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * This is the only entry point, since the constructor is private; the same three providers are
   * kept for the factory's lifetime.
   */
  public static Factory<CredentialsNotifier> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<PreferenceStore> preferencesProvider) {
    return new CredentialsNotifierFactory(
        contextProvider, notificationManagerProvider, preferencesProvider);
  }
}
