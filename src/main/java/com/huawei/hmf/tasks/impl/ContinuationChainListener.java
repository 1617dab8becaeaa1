/*
 * Chains a continuation that returns another task. When the source task completes,
 * continuation.then produces a next task, and that task's outcome is copied into resultTask. A
 * continuation that throws, or that returns null, fails resultTask directly, and nothing blocks
 * waiting.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

final class ContinuationChainListener implements OnCompleteListener<Object> {
    public Continuation continuation;
    public TaskImpl resultTask;

    @Override
    public final void onComplete(Task task) {
        Task nextTask;
        try {
            // Runs for every outcome of the source, including failure and cancellation, so the
            // continuation decides how to treat each one.
            nextTask = (Task) this.continuation.then(task);
        } catch (Exception e) {
            this.resultTask.setException(e);
            return;
        }

        if (nextTask == null) {
            this.resultTask.setException(new NullPointerException("Continuation returned null"));
        } else {
            nextTask.addOnCompleteListener(new OnCompleteListener<Object>() {
                @Override
                public final void onComplete(Task completedTask) {
                    // Success is checked first, then cancellation, and any other completion passes
                    // getException() on.
                    if (completedTask.isSuccessful()) {
                        ContinuationChainListener.this.resultTask.setResult(completedTask.getResult());
                    } else if (completedTask.isCanceled()) {
                        ContinuationChainListener.this.resultTask.trySetCancelled();
                    } else {
                        ContinuationChainListener.this.resultTask.setException(completedTask.getException());
                    }

                }
            });
        }

    }
}
