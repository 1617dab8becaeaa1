// Stand-in for com.huawei.hmf.tasks (Huawei HMS tasks, not served); com.huawei.hmf.tasks.impl is the
// in-tree copy that implements it.
package com.huawei.hmf.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken register(Runnable runnable);
}