// Stand-in for com.huawei.hmf.tasks (Huawei HMS tasks, not served); com.huawei.hmf.tasks.impl is the
// in-tree copy that implements it.
package com.huawei.hmf.tasks;

/**
 * A listener queued on a task: told when the task completes, or cancelled before.
 */
public interface ExecuteResult<TResult> {
    void cancel();

    void onComplete(Task<TResult> task);
}