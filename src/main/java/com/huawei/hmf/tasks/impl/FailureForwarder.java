/*
 * Fails resultTask with the exception it receives; setException ignores it once resultTask is
 * complete.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.OnFailureListener;

final class FailureForwarder implements OnFailureListener {
    public TaskImpl resultTask;

    @Override
    public final void onFailure(Exception failure) {
        this.resultTask.setException(failure);
    }
}
