package com.valsatix;

import androidx.work.WorkerFactory;

import com.valsatix.manager.push.PushManager;
import com.valsatix.service.push.RetryPushWorkerFactory;

public final class WorkManagerFactory implements a.a.c_2<WorkerFactory> {
  private final WorkModule module;
  private final javax.a.a_2<PushManager> pushManagerProvider;

  private WorkManagerFactory(WorkModule module, javax.a.a_2<PushManager> pushManagerProvider) {
    assert module != null;
    this.module = module;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
  }

  /**
   * Each call wraps the injected PushManager in a new RetryPushWorkerFactory; App hands the result
   * to WorkManager, so workers are built with it.
   */
  @Override public WorkerFactory a() {
    PushManager pushManager = pushManagerProvider.a();
    return a.a.f.a(
        new RetryPushWorkerFactory(pushManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<WorkerFactory> create(WorkModule module, javax.a.a_2<PushManager> pushManagerProvider) {
    return new WorkManagerFactory(module, pushManagerProvider);
  }

}
