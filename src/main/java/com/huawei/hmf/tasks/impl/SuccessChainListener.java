/*
 * On success of a source task, runs a SuccessContinuation on its value to get a next task, then
 * makes resultTask finish the same way that task does. A continuation that throws or returns null
 * fails resultTask at once. Failures and cancellations of the source never reach this class, since
 * it implements only onSuccess.
 */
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
            nextTask = this.continuation.then(value);
        } catch (Exception e) {
            this.resultTask.setException(e);
            return;
        }

        // A null return gives resultTask a NullPointerException, so it does not stay pending.
        if (nextTask == null) {
            this.resultTask.setException(new NullPointerException("SuccessContinuation returned null"));
        } else {
            // Copies the returned task's outcome into resultTask: isSuccessful() gives the result, isCanceled()
            // cancels, and anything else passes on getException().
            nextTask.addOnCompleteListener(new OnCompleteListener<Object>() {
                @Override
                public final void onComplete(Task completedTask) {
                    if (completedTask.isSuccessful()) {
                        SuccessChainListener.this.resultTask.setResult(completedTask.getResult());
                    } else if (completedTask.isCanceled()) {
                        SuccessChainListener.this.resultTask.trySetCancelled();
                    } else {
                        SuccessChainListener.this.resultTask.setException(completedTask.getException());
                    }

                }
            });
        }
    }
}
