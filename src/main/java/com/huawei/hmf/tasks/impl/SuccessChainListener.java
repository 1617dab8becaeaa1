package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.SuccessContinuation;
import com.huawei.hmf.tasks.Task;

final class SuccessChainListener implements OnSuccessListener<Object> {
    public SuccessContinuation continuation;
    public TaskImpl resultTask;

    @Override
    public final void onSuccess(Object value) {
        Task nextTask;
        try {
            // If the continuation throws, resultTask fails with that exception.
            nextTask = this.continuation.a(value);
        } catch (Exception e) {
            this.resultTask.setException(e);
            return;
        }

        // A null continuation result fails resultTask with a NullPointerException instead of
        // leaving it pending.
        if (nextTask == null) {
            this.resultTask.setException(new NullPointerException("SuccessContinuation returned null"));
        } else {
            // Copies the returned task's outcome into resultTask: m() gives the result, k()
            // cancels, and anything else passes on i().
            nextTask.a(new OnCompleteListener<Object>() {
                @Override
                public final void onComplete(Task completedTask) {
                    if (completedTask.m()) {
                        SuccessChainListener.this.resultTask.setResult(completedTask.j());
                    } else if (completedTask.k()) {
                        SuccessChainListener.this.resultTask.trySetCancelled();
                    } else {
                        SuccessChainListener.this.resultTask.setException(completedTask.i());
                    }

                }
            });
        }
    }
}
