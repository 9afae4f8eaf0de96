/*
 * Supplies RxJava schedulers backed by executors: a shared network pool, created on the first
 * networkScheduler call and reused afterwards, and a new single-thread executor for each
 * singleThreadScheduler call.
 */
package com.valsatix.data.api.rx;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;

public final class RxSchedulers {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = cpuCount + 1;
    /**
     * Example: on 4 processors the pool keeps 5 core threads and may grow to 9; threads above the
     * core count end after 1 second idle.
     */
    private static final int maxPoolSize = cpuCount * 2 + 1;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Threads are numbered from 1 in creation order.
            return new Thread(r, "RxNetwork #" + threadCounter.getAndIncrement());
        }
    };

    /**
     * Bounded at 128: threads beyond the core size start only when this queue is full, and with it
     * full and maxPoolSize threads busy, the default AbortPolicy rejects the task.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    private static Scheduler scheduler;

    public static Scheduler networkScheduler() {
        if (scheduler == null) {
            scheduler = rx.schedulers.Schedulers.from(new ThreadPoolExecutor(
                    corePoolSize, maxPoolSize,
                    1, TimeUnit.SECONDS,
                    workQueue, threadFactory));
        }
        return scheduler;
    }

    public static Scheduler singleThreadScheduler() {
        // Each call creates a new executor, so schedulers from separate calls do not share a
        // thread.
        return rx.schedulers.Schedulers.from(Executors.newSingleThreadExecutor());
    }
}
