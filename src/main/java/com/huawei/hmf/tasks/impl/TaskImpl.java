/*
 * Holds one task's outcome and the listeners waiting for it. Completion happens at most once:
 * setResult, setException and trySetCancelled each check completed under lock, record the outcome,
 * call notifyAll on lock, and run every queued ExecuteResult through notifyListeners. addListener
 * queues a listener while the task is pending and calls it directly once the task is complete. The
 * add overloads wrap listeners in dispatchers that filter by outcome and post to an executor, by
 * default TaskExecutors.uiThread().
 */
package com.huawei.hmf.tasks.impl;

import android.app.Activity;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A standard implementation of Task.
 */
public final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * Guards completed, listeners, result and exception, and is the monitor notified on
     * completion.
     */
    public final Object lock = new Object();
    /**
     * Volatile so that isCanceled() can read it without taking lock; it is written only under lock in
     * trySetCancelled.
     */
    public volatile boolean cancelledFlag;
    /**
     * Set once, by the first of setResult, setException or trySetCancelled; later calls to those
     * methods see it and do nothing.
     */
    public boolean completed;
    /**
     * Holds pending ExecuteResult objects until notifyListeners nulls it. addListener checks
     * completion under the same lock before adding, so it does not add to the list after that.
     */
    public List listeners;
    public Object result;
    public Exception exception;

    public TaskImpl() {
        this.listeners = new ArrayList();
    }

    /**
     * Dispatches the stored listeners and clears them.
     */
    public final void notifyListeners() {
        // Runs inside the completing method's lock and takes that same lock again. Each dispatcher
        // only posts to its executor, so listener code normally runs later and outside lock.
        Object monitor = this.lock;
        synchronized (monitor) {
            for (ExecuteResult listener : (List<ExecuteResult>) this.listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            this.listeners = null;
        }
    }

    /**
     * Adds a listener to the task, or notifies it at once if the task is already complete.
     */
    public final Task addListener(ExecuteResult listener) {
        boolean isComplete;
        Object monitor = this.lock;
        // Completion is checked and the listener is queued under one lock, so a concurrent
        // completion cannot fall between the two steps. An already complete task calls onComplete
        // on this thread, outside lock.
        synchronized (monitor) {
            isComplete = this.isComplete();
            if (!isComplete) {
                this.listeners.add(listener);
            }
        }

        if (isComplete) {
            listener.onComplete(this);
        }

        return this;
    }

    @Override
    public final Task addOnCompleteListener(OnCompleteListener listener) {
        return this.addOnCompleteListener(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return this.addListener(new OnCompleteDispatcher(executor, listener));
    }

    @Override
    public final Task addOnFailureListener(Activity activity, OnFailureListener listener) {
        OnFailureDispatcher dispatcher = new OnFailureDispatcher(TaskExecutors.uiThread(), listener);
        ActivityLifecycleRegistry.register(activity, dispatcher);
        return this.addListener(dispatcher);
    }

    @Override
    public final Task addOnFailureListener(OnFailureListener listener) {
        return this.addOnFailureListener(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this.addListener(new OnFailureDispatcher(executor, listener));
    }

    @Override
    public final Task addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        OnSuccessDispatcher dispatcher = new OnSuccessDispatcher(TaskExecutors.uiThread(), listener);
        ActivityLifecycleRegistry.register(activity, dispatcher);
        return this.addListener(dispatcher);
    }

    @Override
    public final Task addOnSuccessListener(OnSuccessListener listener) {
        return this.addOnSuccessListener(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return this.addListener(new OnSuccessDispatcher(executor, listener));
    }

    @Override
    public final Exception getException() {
        Object monitor = this.lock;
        synchronized (monitor) {
            return this.exception;
        }
    }

    @Override
    public final TResult getResult() {
        Object monitor = this.lock;
        synchronized (monitor) {
            // A failed task makes this throw a RuntimeException wrapping the stored exception. A
            // pending or cancelled task returns null without waiting.
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            } else {
                return (TResult) this.result;
            }
        }
    }

    @Override
    public final boolean isCanceled() {
        return this.cancelledFlag;
    }

    @Override
    public final boolean isComplete() {
        Object monitor = this.lock;
        synchronized (monitor) {
            return this.completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        Object monitor = this.lock;
        synchronized (monitor) {
            // Cancelled tasks report false through cancelledFlag, and tasks completed with a
            // non-null exception report false too.
            return this.completed && !this.isCanceled() && this.exception == null;
        }
    }

    /**
     * Completes the task with an exception.
     */
    public final void setException(Exception exception) {
        Object monitor = this.lock;
        synchronized (monitor) {
            // First completion wins: if setResult or trySetCancelled ran earlier, this exception
            // is dropped.
            if (!this.completed) {
                this.completed = true;
                this.exception = exception;
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }

    /**
     * Completes the task with a result value.
     */
    public final void setResult(Object value) {
        Object monitor = this.lock;
        synchronized (monitor) {
            // The same first-wins rule applies, and a null value is accepted as a successful
            // result.
            if (!this.completed) {
                this.completed = true;
                this.result = value;
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }

    /**
     * Cancels only a pending task and returns true; an already complete task is left unchanged and
     * false is returned.
     */
    public final boolean trySetCancelled() {
        Object monitor = this.lock;
        synchronized (monitor) {
            if (this.completed) {
                return false;
            } else {
                this.completed = true;
                this.cancelledFlag = true;
                this.lock.notifyAll();
                this.notifyListeners();
                return true;
            }
        }
    }
}
