package com.jalnelor.common.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by setValue and cleared by the first observer to consume the value, so an observer
     * re-attached after rotation receives nothing.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(
            owner,
            Observer { t ->
                notifyIfPending(this@SingleLiveEvent, observer, t)
            }
        )
    }

    @MainThread
    public override fun setValue(t: T?) {
        // Must be set before super.setValue, because that call dispatches to the active observers
        // straight away.
        pending.set(true)
        super.setValue(t)
    }

    companion object {

        private const val TAG = "SingleLiveEvent"

        private fun <T> notifyIfPending(
            event: SingleLiveEvent<T>,
            observer: Observer<in T>,
            value: T
        ) {
            // compareAndSet lets only one wrapped observer receive each value. The others find the
            // flag already false.
            if (event.pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
