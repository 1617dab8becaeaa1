/*
 * Wraps an OnCompleteListener so that a task can call it on a chosen executor for every outcome.
 * cancel clears the listener under lock, and the posted runnable checks it under the same lock, so
 * a cancel that lands before the runnable runs suppresses the call.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class OnCompleteDispatcher<TResult> implements ExecuteResult<TResult> {
    public Executor executor;
    public OnCompleteListener listener;
    public final Object lock = new Object();

    public OnCompleteDispatcher(Executor executor, OnCompleteListener listener) {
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
        // There is no outcome filter here, unlike in the success and failure dispatchers.
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (OnCompleteDispatcher.this.lock) {
                    if (OnCompleteDispatcher.this.listener != null) {
                        OnCompleteDispatcher.this.listener.onComplete(task);
                    }

                }
            }
        });
    }
}
