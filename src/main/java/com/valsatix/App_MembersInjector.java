package com.valsatix;

import androidx.work.WorkerFactory;

import com.valsatix.manager.startup.AccountSyncStarter;

import java.util.Set;

import io.fabric.sdk.android.Fabric;

/**
 * Fills App's package-private fields from providers; App.onCreate needs trees, migrations and
 * workerFactory set before it reads them.
 */
public final class App_MembersInjector implements a.a_2<App> {
  private final javax.a.a_2<Fabric> fabricProvider;
  private final javax.a.a_2<Set<e.a.a_2.a_3>> treesProvider;
  private final javax.a.a_2<AccountSyncStarter> migrationsProvider;
  private final javax.a.a_2<WorkerFactory> workerFactoryProvider;

  /**
   * A null App fails with NullPointerException; each provider is called once per injection, in
   * field order.
   */
  @Override public void a(App instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fabric = fabricProvider.a();
    instance.trees = treesProvider.a();
    instance.migrations = migrationsProvider.a();
    instance.workerFactory = workerFactoryProvider.a();
  }

  /**
   * Null providers are caught only when assertions are enabled.
   */
  private App_MembersInjector(javax.a.a_2<Fabric> fabricProvider, javax.a.a_2<Set<e.a.a_2.a_3>> treesProvider, javax.a.a_2<AccountSyncStarter> migrationsProvider, javax.a.a_2<WorkerFactory> workerFactoryProvider) {
    assert fabricProvider != null;
    this.fabricProvider = fabricProvider;
    assert treesProvider != null;
    this.treesProvider = treesProvider;
    assert migrationsProvider != null;
    this.migrationsProvider = migrationsProvider;
    assert workerFactoryProvider != null;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static a.a_2<App> create(javax.a.a_2<Fabric> fabricProvider, javax.a.a_2<Set<e.a.a_2.a_3>> treesProvider, javax.a.a_2<AccountSyncStarter> migrationsProvider, javax.a.a_2<WorkerFactory> workerFactoryProvider) {
      return new App_MembersInjector(fabricProvider, treesProvider, migrationsProvider, workerFactoryProvider);
  }
}
