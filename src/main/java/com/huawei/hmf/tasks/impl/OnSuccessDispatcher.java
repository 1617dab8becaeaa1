/*
 * Wraps an OnSuccessListener so that a task calls it on a chosen executor only after success.
 * cancel nulls the listener under lock, and the runnable checks it under that same lock, so a
 * cancel that lands first drops the delivery.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class OnSuccessDispatcher<TResult> implements ExecuteResult<TResult> {
    public Executor executor;
    public OnSuccessListener listener;
    public final Object lock = new Object();

    public OnSuccessDispatcher(Executor executor, OnSuccessListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }

    }

    @Override
    public final void onComplete(final Task task) {
        // Fires only when isSuccessful() holds and isCanceled() does not. The runnable calls getResult() under this
        // dispatcher's lock, and cancel() before then drops the call.
        if (task.isSuccessful() && !task.isCanceled()) {
            // Only the post happens on the calling thread. The listener runs later on executor,
            // which the single-argument TaskImpl overload sets to TaskExecutors.uiThread().
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (OnSuccessDispatcher.this.lock) {
                        if (OnSuccessDispatcher.this.listener != null) {
                            // On TaskImpl, getResult() throws when an exception is stored, but the
                            // isSuccessful() check above already excluded that case.
                            OnSuccessDispatcher.this.listener.onSuccess(task.getResult());
                        }

                    }
                }
            });
        }

    }
}
