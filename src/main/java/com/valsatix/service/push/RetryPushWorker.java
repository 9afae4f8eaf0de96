/*
 * WorkManager job that retries push registration. startWork subscribes to one registerPush attempt
 * and completes the returned future with success, after cancelling retries, or with retry so that
 * WorkManager runs it again later. The constructor leaves pushManager null; RetryPushWorkerFactory
 * assigns it after building the worker. onStopped unsubscribes from an attempt still in flight.
 */
package com.valsatix.service.push;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.valsatix.manager.push.PushManager;
import com.google.common.util.concurrent.ListenableFuture;

import rx.CompletableSubscriber;
import rx.Subscription;

public class RetryPushWorker extends ListenableWorker {

    /**
     * Package-private so RetryPushWorkerFactory, in the same package, can assign it before
     * startWork runs.
     */
    PushManager pushManager;

    private Subscription subscription;

    /**
     * @param appContext   The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public RetryPushWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * SettableFuture is a restricted WorkManager class, which is why the lint warning is
     * suppressed.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public final ListenableFuture<Result> startWork() {
        final SettableFuture<Result> future = SettableFuture.create();

        pushManager.registerPush()
                .subscribe(new CompletableSubscriber() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Kept so that onStopped can cancel the attempt if WorkManager stops the
                        // worker first.
                        subscription = s;
                    }

                    @Override
                    public void onCompleted() {
                        // Registration succeeded, so retries are cancelled before success is
                        // reported.
                        pushManager.cancelRetries();
                        future.set(Result.success());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every failure maps to retry; the Throwable is dropped and the future
                        // never fails.
                        future.set(Result.retry());
                    }
                });

        return future;
    }

    @Override
    public final void onStopped() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
