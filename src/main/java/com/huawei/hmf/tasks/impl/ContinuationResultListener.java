/*
 * Runs a continuation on the source task and completes resultTask with the value it returns or the
 * exception it throws.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

final class ContinuationResultListener implements OnCompleteListener<Object> {
    public TaskImpl resultTask;
    public Continuation continuation;

    @Override
    public final void onComplete(Task task) {
        // A cancelled source cancels resultTask without calling the continuation, but a failed
        // source still reaches it.
        if (task.isCanceled()) {
            this.resultTask.trySetCancelled();
        } else {
            try {
                Object value = this.continuation.then(task);
                this.resultTask.setResult(value);
            } catch (Exception e) {
                this.resultTask.setException(e);
            }

        }
    }
}
