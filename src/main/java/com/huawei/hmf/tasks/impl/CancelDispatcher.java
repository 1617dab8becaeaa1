package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class CancelDispatcher<TResult> implements ExecuteResult<TResult> {
    public Executor executor;
    public OnCanceledListener cancelListener;
    public Object lock;

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.cancelListener = null;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Dispatches only when task.isCanceled() holds. The listener is read under lock on the executor
        // thread, so calling cancel() before then suppresses the call.
        if (task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (CancelDispatcher.this.lock) {
                        if (CancelDispatcher.this.cancelListener != null) {
                            CancelDispatcher.this.cancelListener.onCanceled();
                        }

                    }
                }
            });
        }

    }
}
