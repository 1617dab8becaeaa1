// Stand-in for com.huawei.hmf.tasks (Huawei HMS tasks, not served); com.huawei.hmf.tasks.impl is the
// in-tree copy that implements it.
package com.huawei.hmf.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
