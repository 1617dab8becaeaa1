/*
 * Cancels resultTask when its source is cancelled; trySetCancelled does nothing once resultTask is
 * complete.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.OnCanceledListener;

final class CancelForwarder implements OnCanceledListener {
    public TaskImpl resultTask;

    @Override
    public final void onCanceled() {
        this.resultTask.trySetCancelled();
    }
}
