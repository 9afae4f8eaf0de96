/*
 * Dagger factory that builds a RetryPushWorkerFactory around the provided PushManager;
 * App.onCreate configures WorkManager with the factory it supplies.
 */
package com.valsatix;

import androidx.work.WorkerFactory;

import com.valsatix.manager.push.PushManager;
import com.valsatix.service.push.RetryPushWorkerFactory;

public final class WorkManagerFactory implements dagger.internal.Factory<WorkerFactory> {
  private final WorkModule module;
  private final javax.inject.Provider<PushManager> pushManagerProvider;

  private WorkManagerFactory(WorkModule module, javax.inject.Provider<PushManager> pushManagerProvider) {
    assert module != null;
    this.module = module;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override public WorkerFactory get() {
    // The PushManager is fetched on every get(), so each new worker factory wraps whatever that
    // provider returns at that moment.
    PushManager pushManager = pushManagerProvider.get();
    return dagger.internal.Preconditions.checkNotNull(
        new RetryPushWorkerFactory(pushManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<WorkerFactory> create(WorkModule module, javax.inject.Provider<PushManager> pushManagerProvider) {
    return new WorkManagerFactory(module, pushManagerProvider);
  }

}
