/*
 * Wraps an OnFailureListener so that a task calls it on a chosen executor only when the task ends
 * in failure. The listener field works as an on/off switch: cancel nulls it under lock, and the
 * posted runnable checks it under the same lock.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class OnFailureDispatcher<TResult> implements ExecuteResult<TResult> {
    public OnFailureListener listener;
    public Executor executor;
    public final Object lock = new Object();

    public OnFailureDispatcher(Executor executor, OnFailureListener listener) {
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
        // Fires only when both isSuccessful() and isCanceled() are false. The runnable calls getException() under this
        // dispatcher's lock, and cancel() before then drops the call.
        if (!task.isSuccessful() && !task.isCanceled()) {
            // Only the post happens outside lock. Delivery takes the lock, so a slow listener
            // makes a concurrent cancel wait until the listener returns.
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (OnFailureDispatcher.this.lock) {
                        if (OnFailureDispatcher.this.listener != null) {
                            // getException() is read when the runnable runs, not when onComplete
                            // was called.
                            OnFailureDispatcher.this.listener.onFailure(task.getException());
                        }

                    }
                }
            });
        }

    }
}
