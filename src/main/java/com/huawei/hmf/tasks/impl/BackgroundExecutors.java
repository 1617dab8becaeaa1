/*
 * Supplies executors for task work: a factory for thread pools sized from the processor count, and
 * one shared executor that posts work to the Android main thread.
 */
package com.huawei.hmf.tasks.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {
    public static final BackgroundExecutors instance = new BackgroundExecutors();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this gives 5 core threads, and maxPoolSize gives 9.
     */
    public static final int corePoolSize = cpuCount + 1;
    public static final int maxPoolSize = cpuCount * 2 + 1;
    public final Executor mainThreadExecutor = new MainThreadExecutor();

    /**
     * Creates a thread pool for background work whose idle core threads time out after one second.
     */
    public static ExecutorService createThreadPool() {
        // The queue is unbounded, and because of the next line the one-second keep-alive applies
        // to core threads too, so an idle pool shrinks to zero threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Returns the executor used to perform main thread operations.
     */
    public static Executor getMainThreadExecutor() {
        return instance.mainThreadExecutor;
    }

    public static final class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        /**
         * Builds a new main-looper Handler on each call and posts the runnable, so it runs later
         * on the main thread even when called from the main thread.
         */
        @Override
        public final void execute(Runnable runnable) {
            (new Handler(Looper.getMainLooper())).post(runnable);
        }
    }
}
