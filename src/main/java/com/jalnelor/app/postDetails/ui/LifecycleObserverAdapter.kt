/*
 * Adapts a Kotlin lambda to a lifecycle Observer, forwarding each value and basing equality on the
 * wrapped lambda.
 */
package com.jalnelor.app.postDetails.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    // Adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so hashing agrees with equals; two adapters around one lambda
     * get the same hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
