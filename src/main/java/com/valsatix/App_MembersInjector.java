/*
 * Fills App's four injected fields from their providers, calling get() on each provider once per
 * injectMembers call. The fields are package-private in App, so this class in the same package
 * assigns them directly.
 */
package com.valsatix;

import androidx.work.WorkerFactory;

import com.valsatix.manager.startup.AccountSyncStarter;

import java.util.Set;

import io.fabric.sdk.android.Fabric;

public final class App_MembersInjector implements dagger.MembersInjector<App> {
  private final javax.inject.Provider<Fabric> fabricProvider;
  private final javax.inject.Provider<Set<timber.log.Timber.Tree>> treesProvider;
  private final javax.inject.Provider<AccountSyncStarter> migrationsProvider;
  private final javax.inject.Provider<WorkerFactory> workerFactoryProvider;

  @Override public void injectMembers(App instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from every provider, so a provider that builds new objects
    // gives new ones per injection.
    instance.fabric = fabricProvider.get();
    instance.trees = treesProvider.get();
    instance.migrations = migrationsProvider.get();
    instance.workerFactory = workerFactoryProvider.get();
  }

  private App_MembersInjector(javax.inject.Provider<Fabric> fabricProvider, javax.inject.Provider<Set<timber.log.Timber.Tree>> treesProvider, javax.inject.Provider<AccountSyncStarter> migrationsProvider, javax.inject.Provider<WorkerFactory> workerFactoryProvider) {
    // These asserts only take effect when assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert fabricProvider != null;
    this.fabricProvider = fabricProvider;
    assert treesProvider != null;
    this.treesProvider = treesProvider;
    assert migrationsProvider != null;
    this.migrationsProvider = migrationsProvider;
    assert workerFactoryProvider != null;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * create is the public way to build one, since the constructor is private.
   */
  public static dagger.MembersInjector<App> create(javax.inject.Provider<Fabric> fabricProvider, javax.inject.Provider<Set<timber.log.Timber.Tree>> treesProvider, javax.inject.Provider<AccountSyncStarter> migrationsProvider, javax.inject.Provider<WorkerFactory> workerFactoryProvider) {
      return new App_MembersInjector(fabricProvider, treesProvider, migrationsProvider, workerFactoryProvider);
  }
}
