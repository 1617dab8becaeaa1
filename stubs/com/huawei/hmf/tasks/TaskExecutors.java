// Stand-in for com.huawei.hmf.tasks (Huawei HMS tasks, not served); com.huawei.hmf.tasks.impl is the
// in-tree copy that implements it.
package com.huawei.hmf.tasks;

import com.huawei.hmf.tasks.impl.BackgroundExecutors;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs on the main looper. */
    public static Executor uiThread() {
        return BackgroundExecutors.getMainThreadExecutor();
    }
}
