/*
 * Builds WorkManager workers by reflection from their class name and gives each RetryPushWorker
 * the PushManager this factory was built with.
 */
package com.valsatix.service.push;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.valsatix.manager.push.PushManager;

public final class RetryPushWorkerFactory extends WorkerFactory {
    private PushManager pushManager;

    public RetryPushWorkerFactory(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final ListenableWorker createWorker(final Context context, final String workerClassName, final WorkerParameters workerParameters) {
        try {
            // The worker needs a (Context, WorkerParameters) constructor. An unknown class, a
            // class that is not a ListenableWorker, or a constructor that throws all end in the
            // catch block.
            Class<? extends ListenableWorker> workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);

            final ListenableWorker listenableWorker = workerClass
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, workerParameters);

            // Other worker types are returned as built, with nothing assigned.
            if (listenableWorker instanceof RetryPushWorker) {
                ((RetryPushWorker) listenableWorker).pushManager = pushManager;
            }

            return listenableWorker;

        } catch (Exception e) {
            // A null result tells WorkManager that this factory did not create the worker.
            return null;
        }
    }
}
