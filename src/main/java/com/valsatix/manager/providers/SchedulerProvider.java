/*
 * Supplies an rx Completable through getScheduler.
 */
package com.valsatix.manager.providers;

import rx.Completable;

public interface SchedulerProvider {
    Completable getScheduler();
}
