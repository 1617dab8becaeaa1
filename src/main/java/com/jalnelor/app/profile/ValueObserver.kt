package com.jalnelor.app.profile

import androidx.lifecycle.Observer

/**
 * Observer that forwards every value to the wrapped function.
 * Two observers wrapping the same function are equal.
 * */
class ValueObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(it: T) {
        function(it)
    }

    override fun equals(other: Any?): Boolean {
        return other is ValueObserver<*> && function == other.function
    }

    /**
     * Must agree with equals: wrappers of the same function give the same hash.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
