/*
 * A cancellation token that queues callbacks until it is cancelled and runs late registrations at
 * once.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.CancellationToken;

import java.util.List;

public final class RegisteredCancellationToken extends CancellationToken {
    public List callbacks;
    public Object lock;
    public boolean cancelled;

    @Override
    public final boolean isCancellationRequested() {
        return this.cancelled;
    }

    @Override
    public final CancellationToken register(Runnable runnable) {
        synchronized (this.lock) {
            // A callback registered after cancellation runs immediately on the calling thread,
            // while lock is still held.
            if (this.cancelled) {
                runnable.run();
            } else {
                this.callbacks.add(runnable);
            }
        }
        return this;
    }
}
