/*
 * Waits for a group of tasks and completes one TaskImpl once taskCount of them have reported. Each
 * callback bumps completedCount under lock, and then checkCompletion picks the outcome: a failure
 * wins, then a cancellation, and otherwise success with a null result.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

final class AllTasksWaiter<TResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
    public Object lock;
    public int taskCount;
    public int completedCount;
    /**
     * Only the most recent failure is kept, and a later one overwrites an earlier one.
     */
    public Exception exception;
    public boolean canceled;
    public TaskImpl task;

    /**
     * Runs inside each callback's lock. With taskCount 3 it completes task on the third callback,
     * and later calls reach a completed task, where setResult and setException do nothing.
     */
    public final void checkCompletion() {
        if (this.completedCount >= this.taskCount) {
            if (this.exception != null) {
                this.task.setException(new ExecutionException("a task failed", this.exception));
            } else if (this.canceled) {
                this.task.trySetCancelled();
            } else {
                this.task.setResult(null);
            }

        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            ++this.completedCount;
            this.canceled = true;
            this.checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception failure) {
        synchronized (this.lock) {
            ++this.completedCount;
            this.exception = failure;
            this.checkCompletion();
        }
    }

    @Override
    public final void onSuccess(TResult result) {
        synchronized (this.lock) {
            ++this.completedCount;
            this.checkCompletion();
        }
    }
}
