/*
 * Static helpers for working with tasks: reading a finished task's result with a checked
 * exception, rejecting calls made on the main thread, and a listener that releases a one-count
 * latch on any outcome. Alongside them is an instance method that runs a Callable on an executor
 * as a task.
 */
package com.huawei.hmf.tasks.impl;

import android.os.Looper;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskUtils {

    /**
     * Whenever isSuccessful() is false, including for a cancelled task, this throws an ExecutionException
     * with getException() as its cause.
     */
    public static Object getResult(Task task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        } else {
            return task.getResult();
        }
    }

    public static void checkNotMainThread(String message) {
        // Compares loopers, so a thread with no Looper gets null from myLooper and passes the
        // check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Unlike the other methods this is an instance method. The returned task completes with the
     * value from call() or with the exception it throws.
     */
    public final Task callAsync(Executor executor, final Callable callable) {
        final TaskCompletionSource source = new TaskCompletionSource();

        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        source.setResult(callable.call());
                    } catch (Exception e) {
                        source.setException(e);
                    }

                }
            });
        } catch (Exception e) {
            // Reached when execute itself throws, for example with a RejectedExecutionException
            // from a shut-down pool; the task then fails on the calling thread.
            source.setException(e);
        }

        return source.getTask();
    }

    /**
     * Counts down once on success, failure or cancellation, so a caller that registers it for all
     * three can await latch for any outcome.
     */
    public static final class BlockingListener<TResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(Exception failure) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            this.latch.countDown();
        }
    }
}
